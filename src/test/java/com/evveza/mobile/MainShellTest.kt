/*
 * Exercises MainActivity's main fragment: the bottom navigation and its pager, the back handling
 * that asks for a second press before exiting, and the Me badge. It also covers the comments,
 * bookshelf and ranking pages at pager positions 2, 1 and 3. Data is seeded by calling the API
 * service directly before startMain, and expected rows are read back from the same service, so the
 * screen is compared with the server's own answer. tab finds a pager page by the "f" plus position
 * tag that ViewPager2's FragmentStateAdapter gives pages whose item id is their position, so it
 * only works once that page has been created.
 */
package com.evveza.mobile

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import app.comment.ui.CommentListFragment
import app.ui.observer.BxhFragment
import appsetup.getAppViewModel
import com.evveza.mobile.app.network.getApiService2
import com.evveza.mobile.home.MainActivity
import com.evveza.mobile.home.fragment.TabTuSachFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import follow.ui.TheoDoiFragment
import history.ReadingHistoryFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** The main shell (bottom navigation, back, badge) and its New comments, Ranking and Bookshelf tabs. */
class MainShellTest : AppTest() {
    /**
     * Token of the demo account, used to seed comments, follows and history.
     */
    private val token = "demo-token-0001"

    companion object {
        /** The page of MainFragment's pager at position (HomePagerAdapter's order). */
        fun tab(activity: MainActivity, position: Int): Fragment =
            current(activity).childFragmentManager.findFragmentByTag("f$position")!!

        /** Pulls the screen's swipeRefresh down: runs the listener the screen gave it. */
        fun refresh(screen: View) {
            // SwipeRefreshLayout keeps its listener in the private field mListener, so reflection
            // reads it and onRefresh is called directly instead of simulating a drag. settle then
            // runs the work the refresh started.
            val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            (listener.get(screen.findViewById(R.id.swipeRefresh)) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            settle()
        }
    }

    /**
     * Clicks a view by id, such as a bottom navigation item, and runs out the work it causes.
     */
    private fun tap(activity: MainActivity, item: Int) {
        activity.findViewById<View>(item).performClick()
        settle()
    }

    private fun pager(activity: MainActivity) = activity.findViewById<ViewPager2>(R.id.mainViewpager)

    /** Scrolls the list to its end, which asks for the next page. */
    private fun scrollToEnd(list: RecyclerView) {
        // Scrolling to the last item makes the list ask for its next page, and settle lets that
        // request finish before the caller reads the adapter.
        list.smoothScrollToPosition(list.adapter!!.itemCount - 1)
        settle()
    }

    @Test
    fun bottomNavigationShowsEachPageAndBackExitsOnTheSecondPress() {
        signIn()
        val activity = startMain()
        val bottom = activity.findViewById<BottomNavigationView>(R.id.mainBottom)
        assertEquals(3, bottom.getBadge(R.id.tab_me)!!.number) // the stand-in's unread notifications
        // The items are tapped in an order whose pages are 1, 2, 3, 4 and 0; (i + 1) % 5 gives 0
        // for index 4, tab_home.
        listOf(R.id.tab_book_store, R.id.tab_comment, R.id.tab_bxh, R.id.tab_me, R.id.tab_home).forEachIndexed { i, item ->
            tap(activity, item)
            assertEquals((i + 1) % 5, pager(activity).currentItem)
        }
        // Setting progress on the app view model must move the pager and select the bookstore item
        // as well, so the model drives both the pager and the bottom bar.
        getAppViewModel().progress.value = 1
        settle()
        assertEquals(1, pager(activity).currentItem)
        assertEquals(R.id.tab_book_store, bottom.selectedItemId)

        nav(activity).navigate(R.id.action_mainfragment_to_searchFragment)
        settle()
        // The first back press from search pops to the main fragment without exiting.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertEquals(R.id.mainfragment, nav(activity).currentDestination!!.id)
        // On the main fragment the first back press only shows the exit toast, and the next one
        // finishes the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message) // utilcode's toast view
        assertEquals("Nhấn để thoát ứng dụng", toast.text.toString())
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun newCommentsListRefreshLoadMoreAndReply() {
        // Seven comments are added to story 102 before the activity starts, so the list's first
        // load already includes them.
        runBlocking { repeat(7) { getApiService2().BinhLuan(token, "102", "Bình luận $it") } }
        val activity = startMain()
        tap(activity, R.id.tab_comment)
        val comments = tab(activity, 2) as CommentListFragment
        val list = comments.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The first page holds six top-level comments, those with commentType 1.
        assertEquals(6, comments.commentAdapter.data.count { it.commentType == 1 })
        scrollToEnd(list)
        assertEquals(13, comments.commentAdapter.data.size) // 11 comments and 2 replies: the stand-in's data ends
        // A further scroll past the end adds nothing.
        scrollToEnd(list)
        assertEquals(13, comments.commentAdapter.data.size)
        // Refresh reloads the first page instead of appending to it, so the top-level count is
        // back to six.
        refresh(comments.requireView())
        assertEquals(6, comments.commentAdapter.data.count { it.commentType == 1 })

        // Replying from this list is refused with a toast pointing to the story detail.
        list.getChildAt(0).findViewById<View>(R.id.llReplyComment).performClick()
        assertEquals("Vui lòng vào chi tiết truyện để bình luận", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun rankingShowsTheUsersByExp() {
        val activity = startMain()
        tap(activity, R.id.tab_bxh)
        val ranking = tab(activity, 3) as BxhFragment
        val users = runBlocking { getApiService2().BangXepHangThanhVien() }.data.listUsers
        // The ranking keeps the API's order of listUsers, compared by UserID.
        assertEquals(users.map { it.UserID }, ranking.adapter.data.map { it.UserID })
        val row = ranking.mViewBind.recyclerView.getChildAt(0)
        fun text(id: Int) = row.findViewById<TextView>(id)
        // The first row shows the index, name, alias and formatted EXP of the top user.
        assertEquals(listOf("1", "Hoàng Minh", "Nguyên Anh", "25,000 EXP"), listOf(R.id.tvIndex, R.id.tvUserName, R.id.tvAlias, R.id.tvExp).map { text(it).text.toString() })
        assertEquals(Color.parseColor("#C62828"), text(R.id.tvAlias).currentTextColor)
    }

    @Test
    fun bookshelfAsksForLoginThenShowsFollowedAndHistory() {
        // Story ids 101 to 108.
        val stories = (1..8).map { "10$it" }
        runBlocking {
            // Each story is followed and gets a history entry for chapter id storyId plus "c1".
            stories.forEach { getApiService2().TheoDoiTruyen(token, it); getApiService2().getLuuLichSuDoc(token, it, it + "c1") }
        }
        val activity = startMain()
        tap(activity, R.id.tab_book_store)
        val shelf = tab(activity, 1) as TabTuSachFragment
        // textView7 is shown while signed out and must be hidden once a user is set.
        assertTrue(shelf.requireView().findViewById<View>(R.id.textView7).isShown)

        signIn()
        // The shelf reacts to userInfo on the app view model, so setting it after signIn is what
        // turns the signed-out view into the two tabs.
        getAppViewModel().userInfo.value = runBlocking { getApiService2().kichHoat(token) }.data
        settle()
        val tabs = shelf.requireView().findViewById<TabLayout>(R.id.root_tab_layout)
        assertEquals(listOf("Theo dõi", "Vừa xem"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertFalse(shelf.requireView().findViewById<View>(R.id.textView7).isShown)
        val followed = shelf.childFragmentManager.findFragmentByTag("f0") as TheoDoiFragment
        // The first page shows six of the eight follows.
        assertEquals(6, followed.adapter.data.size)
        scrollToEnd(followed.requireView().findViewById(R.id.recyclerView))
        // After loading more, all eight follows are present; they are compared as sets, so order
        // is not checked.
        assertEquals(stories.toSet(), followed.adapter.data.map { it.storyID }.toSet())
        refresh(followed.requireView())
        assertEquals(6, followed.adapter.data.size)

        tabs.getTabAt(1)!!.select()
        settle()
        val history = shelf.childFragmentManager.findFragmentByTag("f1") as ReadingHistoryFragment
        // History is newest first, so its first page is 108 down to 103 and the rest arrives on
        // scrolling.
        assertEquals(stories.reversed().take(6), history.adapter.data.map { it.storyID })
        scrollToEnd(history.requireView().findViewById(R.id.recyclerView))
        assertEquals(stories.reversed(), history.adapter.data.map { it.storyID })
        val rows = history.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Child 0 need not be adapter position 0, so the story is read through the row's adapter
        // position before clicking it.
        val tapped = history.adapter.data[rows.getChildAdapterPosition(rows.getChildAt(0))].storyID
        rows.getChildAt(0).performClick()
        settle()
        assertEquals(R.id.comicDetailFragment, nav(activity).currentDestination!!.id)
        // The detail screen receives the tapped story as STORY_ID.
        assertEquals(tapped, current(activity).requireArguments().getString("STORY_ID"))

        nav(activity).navigateUp() // the shelf's view is made again: still two tabs and two pages
        settle()
        val again = (tab(activity, 1) as TabTuSachFragment).requireView()
        assertEquals(2, again.findViewById<TabLayout>(R.id.root_tab_layout).tabCount)
        assertEquals(2, again.findViewById<ViewPager2>(R.id.root_pager).adapter!!.itemCount)
    }
}
