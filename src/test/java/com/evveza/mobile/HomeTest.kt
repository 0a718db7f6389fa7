/*
 * Checks the Home tab against the seeded backend: the latest-updates grid and banner, load failure
 * and retry, the shortcuts, the search box and the once-a-day check-in. home gets the first tab's
 * fragment through MainShellTest's tab helper. latest digs the inner grid out of the outer list's
 * first row. Expected data is read from the same backend through the app's client, so the screen
 * is compared with the server's answer. Stopping and restarting the backend inside a test stands
 * in for a failing or a fresh server.
 */
package com.evveza.mobile

import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.home.HomeFragment
import app.home.ui.StoryListAdapter
import app.ui.ErrorStateCallback
import com.evveza.mobile.MainShellTest.Companion.refresh
import com.evveza.mobile.MainShellTest.Companion.tab
import com.evveza.mobile.app.network.getApiService2
import com.evveza.mobile.comic_category.ComicCategoryFragment
import com.evveza.mobile.home.MainActivity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date

/** The Home tab: its load, banner and grid, shortcuts, search box and daily check-in. */
class HomeTest : AppTest() {

    private fun home(activity: MainActivity) = tab(activity, 0) as HomeFragment

    /**
     * The grid is nested: row 0 of for_you_recycler_view holds main_item_app_recycler_view.
     */
    private fun latest(home: HomeFragment): RecyclerView =
        home.requireView().findViewById<RecyclerView>(R.id.for_you_recycler_view).getChildAt(0)
            .findViewById(R.id.main_item_app_recycler_view)


    @Test
    fun homeShowsBannerAndLatestAndOpensTheirComics() {
        val activity = startMain()
        val data = runBlocking { getApiService2().getHomeDocTruyen("") }.data
        val grid = latest(home(activity))
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals(data.moicapnhat.map { it.storyID }, (grid.adapter as StoryListAdapter).mArrayList.map { it.storyID })
        // Child 1 is the second story in moicapnhat, so the detail must open with its ID.
        grid.getChildAt(1).performClick()
        settle()
        assertEquals(R.id.comicDetailFragment, nav(activity).currentDestination!!.id)
        assertEquals(data.moicapnhat[1].storyID, current(activity).requireArguments().getString("STORY_ID"))

        nav(activity).navigateUp()
        settle()
        // The banner holds a ViewPager2 as its first child, and the pager's own RecyclerView is
        // its child 0. That is how the page on screen is found and tapped.
        val pager = (home(activity).requireView().findViewById<ViewGroup>(R.id.banner_view).getChildAt(0) as ViewPager2)
        assertEquals(data.gallery.size, pager.adapter!!.itemCount)
        val shown = pager.currentItem
        ((pager.getChildAt(0) as RecyclerView).layoutManager!!.findViewByPosition(shown))!!.performClick()
        settle()
        assertEquals(data.gallery[shown].IDTruyen, current(activity).requireArguments().getString("STORY_ID"))
    }

    @Test
    fun failedLoadRetriesAndPullToRefreshReloads() {
        // With the backend down before start, the load service shows the error callback.
        server.stop()
        val activity = startMain()
        val home = home(activity)
        assertEquals(ErrorStateCallback::class.java, home.loadService.currentCallback)

        // startBackend brings up a new server and points api.base.url at it. The visible child of
        // the error layout is then tapped to retry.
        startBackend()
        val frame = home.loadService.loadLayout
        (0 until frame.childCount).map { frame.getChildAt(it) }.first { it.visibility == View.VISIBLE }.performClick()
        settle()
        val grid = latest(home)
        // The retry fills the grid with eight stories.
        assertEquals(8, grid.adapter!!.itemCount)

        refresh(home.requireView())
        // A pull-to-refresh sets a new adapter, so the adapter instance differs.
        assertNotSame(grid.adapter, latest(home).adapter)
    }

    @Test
    fun shortcutsAndSeeMoreOpenTheMatchingList() {
        val activity = startMain()
        // R.id.more is the see-more link. Each opened list is compared with a direct
        // getComicCategoryData call for page 1, built from the list's own arguments.
        for (shortcut in listOf(R.id.ll_hot, R.id.ll_100chap, R.id.ll_tronbo, R.id.more, R.id.ll_theloai)) {
            home(activity).requireView().findViewById<View>(shortcut).performClick()
            settle()
            val list = current(activity) as ComicCategoryFragment
            val args = list.requireArguments()
            val expected = runBlocking {
                getApiService2().getComicCategoryData(
                    args.getString("CATEGORY_ID"), args.getString("CATEGORY_STATUS"), args.getString("CATEGORY_ORDER_BY"),
                    1, args.getString("CATEGORY_GREATER"), null
                )
            }.data.manga.map { it.storyID }
            val shown = list.adapter.data.map { it.storyID }
            // FLAG_NOTHING marks the list that waits for the filter, so it must stay empty.
            if (args.getBoolean("FLAG_NOTHING")) assertEquals(listOf<String>(), shown) // waits for the filter
            else assertTrue(shown.isNotEmpty() && shown == expected)
            nav(activity).navigateUp()
            settle()
        }
    }

    @Test
    fun searchOpensWithTheQueryAndRefusesABlankOne() {
        val activity = startMain()
        val home = home(activity)
        val toolbar = home.requireView().findViewById<Toolbar>(R.id.toolbar)
        val item = toolbar.menu.findItem(R.id.menu_search)
        item.expandActionView()
        // Calling the listener directly is the way to submit spaces. The app answers with a toast
        // and stays on mainfragment.
        HomeFragment.SearchQueryListener(item, home, toolbar).onQueryTextSubmit("   ") // SearchView itself passes on no blank text
        settle()
        assertEquals("Vui lòng nhập từ khoá tìm kiếm", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.mainfragment, nav(activity).currentDestination!!.id)

        (item.actionView as SearchView).setQuery("kiem than", true)
        // Submitting through setQuery opens searchFragment with the keyword as its argument.
        settle()
        assertEquals(R.id.searchFragment, nav(activity).currentDestination!!.id)
        assertEquals("kiem than", current(activity).requireArguments().getString("SEARCH_KEYWORD"))
    }

    @Test
    fun checksInOnceADayAndNeverLoggedOut() {
        signIn()
        startMain()
        // The signed-in start checks in: the balance reads 510, against 500 without a check-in,
        // and the date key holds today in dd/M/yyyy.
        assertEquals(510, coins())
        assertEquals(SimpleDateFormat("dd/M/yyyy").format(Date()), MMKV.defaultMMKV().decodeString("getDateDiemDanh"))

        server.stop() // a fresh backend would take a second check-in
        startBackend()
        // Today's date is already stored, so the fresh server's 500 stays and there is no second
        // check-in that day.
        startMain()
        assertEquals(500, coins())

        // With the date cleared and the session logged out, a start must neither check in nor
        // store a date.
        MMKV.defaultMMKV().encode("getDateDiemDanh", null as String?)
        util.setIsLogin(false)
        startMain()
        assertEquals(500, coins())
        assertNull(MMKV.defaultMMKV().decodeString("getDateDiemDanh"))
    }
}
