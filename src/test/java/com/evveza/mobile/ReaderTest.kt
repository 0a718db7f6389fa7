/*
 * Exercises the chapter reader of story 101 through its views, drawer and toolbar menu, with the
 * app's API client used alongside to check what the server recorded. ReaderAreaTest keeps the
 * activity between helpers: openDetail starts MainActivity and navigates to the detail, and
 * openReader then taps the read button. After that, view, tap and menu act on whatever fragment is
 * current at each step. Every action is followed by settle() before anything is asserted.
 * ReaderTest adds readers for the page HTML, the chapter title and the drawer, and steps the
 * drawer's slide by hand.
 */
package com.evveza.mobile

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import appsetup.getAppViewModel
import com.evveza.mobile.app.network.getApiService2
import com.evveza.mobile.dorsavan.ReadComicFragment
import com.evveza.mobile.home.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Tests that start in the reader of story 101, opened from its detail's read button as a user opens it. */
abstract class ReaderAreaTest : AppTest() {
    /**
     * Set by openDetail. Every helper below reads views through it, so openDetail or openReader
     * must run first.
     */
    lateinit var activity: MainActivity

    fun openDetail() {
        activity = startMain()
        // The detail screen's argument is the story id, passed as a string under STORY_ID.
        nav(activity).navigate(R.id.comicDetailFragment, Bundle().apply { putString("STORY_ID", "101") })
        settle()
    }

    fun openReader() {
        openDetail()
        // The reader's arguments come from the detail screen's read button, not from the test.
        tap(R.id.btnRead)
    }

    /**
     * Looks the id up in the current fragment's view, so after a navigation it finds the new
     * screen's views.
     */
    fun view(id: Int): View = current(activity).requireView().findViewById(id)

    fun tap(id: Int) {
        view(id).performClick()
        settle()
    }

    fun menu(item: Int) {
        (view(R.id.toolbar) as Toolbar).menu.performIdentifierAction(item, 0)
        settle()
    }
}

class ReaderTest : ReaderAreaTest() {
    /**
     * The reader shows its pages as HTML in the WebView. The shadow keeps the last data given to
     * loadDataWithBaseURL, which the tests search for page image names.
     */
    private fun page() = shadowOf(view(R.id.wvContent) as WebView).lastLoadDataWithBaseURL.data
    private fun title() = (view(R.id.tvTitleSelect) as TextView).text.toString()
    private fun drawer() = view(R.id.drawer_layout) as DrawerLayout
    /**
     * Logs in again through the API, so experience and coins are read from the server rather than
     * from the screen.
     */
    private fun profile(user: String, password: String) = runBlocking { getApiService2().login(user, password) }.data.profile

    /** Robolectric draws no frames: the drawer's slide, which each frame moves on in computeScroll, is stepped here. */
    private fun slide() = repeat(40) {
        // Each step advances the main looper 20 ms and lets the drawer move once, so 40 steps
        // cover 800 ms of the slide.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        drawer().computeScroll()
    }

    private fun drawerRow(position: Int): View {
        // Opened without animation, so the list is laid out at once.
        drawer().openDrawer(GravityCompat.END, false)
        val rows = view(R.id.rvListChapter2) as RecyclerView
        // Scrolling first makes sure the row has a view holder; findViewHolderForAdapterPosition
        // returns null for rows that are not laid out.
        rows.scrollToPosition(position)
        settle()
        return rows.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun toolbarBack() {
        val toolbar = view(R.id.toolbar) as ViewGroup
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        settle()
    }

    @Test
    fun readsChapterSavesHistoryAndScreenshot() {
        signIn()
        openReader()
        assertEquals("Chương 1", title())
        assertTrue(page().contains("/images/page-101c1-1.png"))
        // After chapter 1 is opened, exactly one chapter in the server's list, 101c1, is marked
        // current.
        val chapters = runBlocking { getApiService2().getListChapter("101", "demo-token-0001") }.data.list_chap
        assertEquals("101c1", chapters.single { it.currentChap }.id)

        // Setting the view model's error to 1 is expected to send one screenshot crawl for the
        // open chapter.
        getAppViewModel().error.value = 1
        settle()
        assertEquals(listOf("101c1" to "screenshot"), server.crawls().map { it["chapterId"] to it["type"] })
    }

    @Test
    fun drawerAndNeighboursLoadChaptersAndMenuOpensScreens() {
        signIn()
        openReader()
        tap(R.id.ibNext)
        assertEquals("Chương 2", title())
        assertTrue(page().contains("page-101c2-1"))
        tap(R.id.ibBack)
        tap(R.id.ibBack) // the first chapter has no previous one
        assertEquals("Chương 1", title())
        assertTrue(page().contains("page-101c1-1"))

        // Row 4 marks chapter 1 as current, so the drawer lists chapters newest first: row 2 is
        // chapter 3 and row 1 is chapter 4.
        assertEquals(View.VISIBLE, drawerRow(4).findViewById<View>(R.id.ivCurrentChap).visibility)
        drawerRow(2).performClick()
        slide()
        assertFalse(drawer().isDrawerOpen(GravityCompat.END))
        // The chosen chapter loads after the drawer has closed, so the page is polled rather than
        // checked once.
        eventually { assertTrue(page().contains("page-101c3-1")) }
        assertEquals("Chương 3", title())
        assertEquals(View.VISIBLE, drawerRow(2).findViewById<View>(R.id.ivCurrentChap).visibility)
        tap(R.id.button) // the drawer's close button
        slide()
        assertFalse(drawer().isDrawerOpen(GravityCompat.END))

        // Each menu item must open its screen. navigateUp returns to the reader before the next
        // item is tried.
        for ((item, screen) in listOf(R.id.menu_comment to R.id.commentFragment, R.id.menu_report to R.id.baoLoiFrgment, R.id.menu_napxu to R.id.napxuFragment)) {
            menu(item)
            assertEquals(screen, nav(activity).currentDestination!!.id)
            nav(activity).navigateUp()
            settle()
        }
    }

    @Test
    fun backClosesDrawerThenSendsReadingTimeOfAMinuteOrMore() {
        signIn()
        openReader()
        drawer().openDrawer(GravityCompat.END, false)
        // With the drawer open, back only closes it and the reader stays current.
        activity.onBackPressedDispatcher.onBackPressed()
        slide()
        assertFalse(drawer().isDrawerOpen(GravityCompat.END))
        assertTrue(current(activity) is ReadComicFragment)
        // Experience before leaving the reader, read from the server.
        val exp = profile("demo", "demo1234").KinhNghiem.toInt()

        toolbarBack() // under a minute: nothing sent
        assertEquals(R.id.comicDetailFragment, nav(activity).currentDestination!!.id)
        assertEquals(exp, profile("demo", "demo1234").KinhNghiem.toInt())

        tap(R.id.btnRead)
        // createdTime is the reader's start time. Moving it 125 s back makes the stay 125 000 / 60
        // 000 = 2 whole minutes, which at 5 EXP each gives 10.
        ReadComicFragment::class.java.getDeclaredField("createdTime").apply { isAccessible = true }
            .setLong(current(activity), System.currentTimeMillis() - 125_000)
        toolbarBack() // two whole minutes, 5 EXP each
        assertEquals(R.id.comicDetailFragment, nav(activity).currentDestination!!.id)
        assertEquals(exp + 10, profile("demo", "demo1234").KinhNghiem.toInt())
    }

    /** Chương 4 costs 20 coins; tapping its unlock button buys it. Returns the coins before and after. */
    private fun unlockChapter4(user: String, password: String): Pair<Int, Int> {
        // Signs in as the given user, so each caller starts from that user's coin balance.
        signIn(user, password)
        openReader()
        // Row 1 is chapter 4, the locked one.
        drawerRow(1).performClick()
        slide()
        eventually { assertEquals(View.VISIBLE, view(R.id.llBuyVip).visibility) } // the locked chapter's answer
        assertEquals("Mở khoá(20 tinh thạch)", (view(R.id.btnBuyChap) as TextView).text.toString())
        val before = profile(user, password).tinhThach.toInt()
        tap(R.id.btnBuyChap)
        // Coins are read from the server before and after the tap, so the pair shows what the
        // purchase cost.
        return before to profile(user, password).tinhThach.toInt()
    }

    @Test
    fun unlockWithEnoughCoinsBuysAndShowsTheChapter() {
        val (before, after) = unlockChapter4("demo", "demo1234")
        assertEquals(before - 20, after)
        assertEquals(View.GONE, view(R.id.llBuyVip).visibility)
        assertTrue(page().contains("page-101c4-1"))
        // After a purchase, the view model's message holds the id of the chapter just bought.
        assertEquals("101c4", getAppViewModel().message.value)
    }

    @Test
    fun unlockWithTooFewCoinsShowsTheBackendsMessage() {
        val (before, after) = unlockChapter4("lananh", "lan12345")
        assertEquals(before, after)
        // The dialog shows the server's refusal text unchanged; on failure the assertion prints
        // all dialog texts.
        assertTrue(dialogTexts(), dialogTexts().contains("Không đủ tinh thạch, cần 20 tinh thạch"))
        assertEquals(View.VISIBLE, view(R.id.llBuyVip).visibility)
        // From the locked panel, the top-up button leads to the top-up screen.
        tap(R.id.btnNapXu)
        assertEquals(R.id.napxuFragment, nav(activity).currentDestination!!.id)
    }
}
