/*
 * Runs searches through the Home toolbar's SearchView and checks SearchFragment's result grid:
 * paging, opening a story, the empty state and refresh. loadMore replays the scroll events
 * SwipeRecyclerView listens to, so the next page is requested without real drawing. The keyword
 * "a" matches eight stories at six per page, so one load-more takes the list from 6 to 8 items.
 */
package com.evveza.mobile

import android.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.EmptyStateCallback
import com.evveza.mobile.home.MainActivity
import com.evveza.mobile.search.SearchFragment
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test

/** A drag at the end of the list, as the list sees it: it asks for the next page if the last one said there is more. */
internal fun loadMore(list: SwipeRecyclerView) {
    // Dragging, a one-pixel scroll and then idle replay one drag in the order the list receives
    // it.
    list.onScrollStateChanged(RecyclerView.SCROLL_STATE_DRAGGING)
    list.onScrolled(0, 1)
    list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
    AppTest.settle()
}

/** Search from the Home toolbar's search box: TimKiemTruyen pages in a grid. */
class SearchTest : AppTest() {

    private fun search(activity: MainActivity, keyword: String): SearchFragment {
        val item = activity.findViewById<Toolbar>(R.id.toolbar)!!.menu.findItem(R.id.menu_search)
        (item.actionView as SearchView).setQuery(keyword, true)
        settle()
        return current(activity) as SearchFragment
    }

    private fun list(f: SearchFragment) = f.requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)!!

    private fun names(f: SearchFragment) = f.adapter.data.map { it.storyName }

    @Test
    fun searchPagesToTheEndShowsNoMatchAndATapOpensThatStory() {
        val activity = startMain()
        val f = search(activity, "a") // all eight stories match, six a page, most viewed first
        assertEquals(R.id.searchFragment, nav(activity).currentDestination!!.id)
        // The first page holds six of the eight matches.
        assertEquals(6, f.adapter.itemCount)
        loadMore(list(f))
        assertEquals(8, f.adapter.itemCount)
        assertEquals("Nhật Ký Mèo Lười", names(f).last())

        list(f).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle()
        assertEquals(R.id.comicDetailFragment, nav(activity).currentDestination!!.id)
        // The tapped story's id is passed on as STORY_ID.
        assertEquals(f.adapter.data[0].storyID, current(activity).requireArguments().getString("STORY_ID"))

        nav(activity).popBackStack(R.id.mainfragment, false)
        settle()
        // A keyword matching nothing leaves the screen on its empty-state callback.
        assertEquals(EmptyStateCallback::class.java, search(activity, "zzz").loadService.currentCallback)
    }

    @Test
    fun refreshStartsAgainAtPageOne() {
        val f = search(startMain(), "a")
        val firstPage = names(f)
        loadMore(list(f))
        assertEquals(8, f.adapter.itemCount)
        // SwipeRefreshLayout keeps its listener in the private field mListener. Calling it runs
        // what a pull would, without the gesture.
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (refresh.get(f.requireView().findViewById(R.id.swipeRefresh)) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        settle()
        // After the refresh the list holds only page one again, the same six names in the same
        // order.
        assertEquals(firstPage, names(f))
    }
}
