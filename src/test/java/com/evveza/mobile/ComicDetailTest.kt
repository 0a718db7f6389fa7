/*
 * Exercises a comic's detail screen against the seeded backend: its header, its intro, chapter and
 * gift tabs, reading, following and sharing. open navigates to the detail with a STORY_ID
 * argument. tab selects a tab and then finds its child fragment by type. back navigates up and
 * reads the current fragment again, because the detail loads again on return and the earlier
 * instance no longer backs the screen. Some tests write an MMKV value under the story ID as the
 * reader's last-read position. One test shifts the default time zone to show that server dates are
 * read as UTC.
 */
package com.evveza.mobile

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.comicdetail.ChapterListFragment
import app.comicdetail.GiftListFragment
import com.evveza.mobile.app.network.getApiService2
import com.evveza.mobile.comic_detail.ComicDetailFragment
import com.evveza.mobile.comic_detail.IntroFragment
import com.evveza.mobile.comment.CommentFragment
import com.evveza.mobile.home.MainActivity
import com.evveza.mobile.model.quametra.QuaTangItem
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import timeutil.TimeFormatter
import java.time.Instant
import java.util.TimeZone

/** A comic's detail screen (LoadThongTinTruyen, GetListChapter) with its tabs, follow and share. */
class ComicDetailTest : AppTest() {

    /** Opens the detail as the Home list does. */
    private fun open(activity: MainActivity, story: String = "101"): ComicDetailFragment {
        // Going through the Home-to-detail action leaves mainfragment beneath the detail on the
        // back stack.
        nav(activity).navigate(R.id.action_mainfragment_to_comicDetailFragment, bundleOf("STORY_ID" to story))
        settle()
        return current(activity) as ComicDetailFragment
    }

    /**
     * The reified T lets the child fragment be picked by type, and the first match is taken. The
     * tab must be selected and settled first, so that its fragment has been added before the
     * lookup.
     */
    private inline fun <reified T> tab(f: ComicDetailFragment, index: Int): T {
        f.mViewBind.tabs.getTabAt(index)!!.select()
        settle()
        return f.childFragmentManager.fragments.filterIsInstance<T>().first()
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /**
     * createdFromResId is the resource the Robolectric shadow recorded for the drawable, which
     * lets icons be compared by resource id.
     */
    private fun icon(v: ImageView) = shadowOf(v.drawable).createdFromResId

    private fun back(activity: MainActivity): ComicDetailFragment {
        nav(activity).navigateUp()
        settle()
        return current(activity) as ComicDetailFragment
    }

    @Test
    fun detailShowsTheStoryItsIntroAndGiftsAndReadsFromTheFirstChapter() {
        val activity = startMain()
        var f = open(activity)
        val v = f.requireView()
        assertEquals("Kiếm Thần Trở Lại", text(v, R.id.tvName))
        assertEquals("Tình trạng:đang cập nhật", text(v, R.id.tvStoryStatus))
        assertEquals("Lượt xem: 15200", text(v, R.id.tvStoryView))
        assertEquals(listOf("Hành động", "Tu tiên"), f.mTestAdapter.tagDatas.map { it.text })

        val intro = tab<IntroFragment>(f, 0).requireView()
        assertEquals("Một kiếm khách bị phản bội sống lại mười năm trước để báo thù.", text(intro, R.id.tvDescription))
        intro.findViewById<View>(R.id.btnMoreComment).performClick()
        settle()
        assertEquals(R.id.commentFragment, nav(activity).currentDestination!!.id)
        // Two tags after the return show that the reload replaced the tag list rather than
        // appending to it.
        f = back(activity) // the detail loads again: its tags are not added twice
        assertEquals(2, f.mTestAdapter.tagDatas.size)

        val gifts = tab<GiftListFragment>(f, 2)
        assertEquals(listOf("Hoa hồng", "Trà sữa", "Kim cương"), gifts.giftAdapter.data.map { it.name })
        // Row 1 is the second gift, Trà sữa, and the gift screen must receive it as its GIFT_ITEM
        // argument.
        gifts.mViewBind.rvListChapter.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settle()
        assertEquals(R.id.quameTraFragment, nav(activity).currentDestination!!.id)
        assertEquals("Trà sữa", current(activity).requireArguments().getParcelable<QuaTangItem>("GIFT_ITEM")!!.name)

        f = back(activity)
        assertEquals("Đọc từ đầu", text(f.requireView(), R.id.btnRead))
        f.requireView().findViewById<View>(R.id.btnRead).performClick()
        settle()
        assertEquals(R.id.readComicFragment, nav(activity).currentDestination!!.id)
        assertEquals("Chương 1", current(activity).requireArguments().getString("CHAPTER_NAME"))
        // The label can change only after later work on the main thread or the backend, so it is
        // polled with eventually rather than checked once.
        f = back(activity) // the chapter read is kept as the last-read one
        eventually { assertEquals("Đọc tiếp Chương 1", text(f.requireView(), R.id.btnRead)) }
    }

    @Test
    fun chapterTabMarksLockedAndLastReadChaptersAndOpensTheTappedOne() {
        signIn() // demo bought Chương 5
        // The stored 2 shows up as Chương 3 in the button and marks the Chương 3 row, so the
        // stored position counts from zero.
        MMKV.defaultMMKV().encode("101", 2) // the reader keeps the last-read position of each story
        val activity = startMain()
        val f = open(activity)
        assertEquals("Đọc tiếp Chương 3", text(f.requireView(), R.id.btnRead))

        val rows = tab<ChapterListFragment>(f, 1).mViewBind.recyclerView
        val row = { i: Int -> rows.findViewHolderForAdapterPosition(i)!!.itemView }
        // The list runs newest first, so row 0 is Chương 5.
        assertEquals(listOf("Chương 5", "Chương 4", "Chương 3"), (0..2).map { text(row(it), R.id.tvTitle) })
        // Chương 5 shows an open lock because demo bought it, Chương 4 a closed lock, and Chương 3
        // the free icon.
        assertEquals(listOf(R.drawable.ic_lock_open, R.drawable.ic_lock, R.drawable.ic_free),
            (0..2).map { icon(row(it).findViewById(R.id.imageView9)) })
        // Only the row of the last-read chapter, Chương 3 at row 2, shows the current-chapter
        // marker.
        assertEquals(listOf(View.INVISIBLE, View.INVISIBLE, View.VISIBLE), (0..2).map { row(it).findViewById<View>(R.id.ivCurrentChap).visibility })
        assertEquals(false, text(row(2), R.id.tvDate).isEmpty())

        // In newest-first order, row 3 is Chương 2. The detail's request view model records that
        // chapter's ID, 101c2.
        row(3).performClick()
        settle()
        assertEquals(R.id.readComicFragment, nav(activity).currentDestination!!.id)
        assertEquals("Chương 2", current(activity).requireArguments().getString("CHAPTER_NAME"))
        assertEquals("101c2", f.requestViewModel.chapterId)
    }

    @Test
    fun datesFromTheServerAreReadAsUtcAndALastReadChapterPastTheListMarksNone() {
        // GMT-12:00 is twelve hours from UTC, so dates read in local time would format differently
        // from the Instant-based expectations.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT-12:00"))
        try {
            // Posting a comment first gives story 101 a comment dated close to now to compare.
            runBlocking { getApiService2().BinhLuan("token-u2", "101", "Bình luận vừa đăng lúc này") }
            // 9 lies past the story's chapters, so no row may be marked as current.
            MMKV.defaultMMKV().encode("101", 9) // a last-read position the list no longer holds
            val f = open(startMain())
            // at formats with the app's own TimeFormatter. Instant.parse reads the ISO text as
            // UTC, and that is what the screen must match.
            val at = { iso: String -> TimeFormatter.format(f.requireContext(), Instant.parse(iso).toEpochMilli(), false) }
            // The detail is fetched directly, with an empty token, to get the server's own date
            // strings.
            val detail = runBlocking { getApiService2().getComicDetail("", "101") }.data
            assertEquals("Cập nhật: " + at(detail.story.storyUpdateTime), text(f.requireView(), R.id.tvStoryLastUpdate))
            assertEquals(at(detail.topcomment[0].commentDatePost), text(tab<IntroFragment>(f, 0).requireView(), R.id.tvDate))

            val list = tab<ChapterListFragment>(f, 1)
            val chapters = list.chapterAdapter.items
            // The first chapter row's date must match the server's dateupdate read as UTC.
            assertEquals(at(chapters[0].dateupdate), text(list.mViewBind.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView, R.id.tvDate))
            assertEquals(false, chapters.any { it.currentChap })

            val activity = f.requireActivity() as MainActivity
            tab<IntroFragment>(f, 0).requireView().findViewById<View>(R.id.btnMoreComment).performClick()
            settle()
            // The comment screen opened from the intro must show the same UTC-based date as the
            // intro's top comment.
            val comments = (current(activity) as CommentFragment).requireView().findViewById<RecyclerView>(R.id.recyclerView)
            assertEquals(at(detail.topcomment[0].commentDatePost), text(comments.findViewHolderForAdapterPosition(0)!!.itemView, R.id.tvDate))
        } finally {
            // Passing null restores the JVM's default time zone, so later tests are not shifted.
            TimeZone.setDefault(null)
        }
    }

    @Test
    fun followThenUnfollow() {
        signIn()
        val f = open(startMain())
        // Reads the followed list from the server with the token signIn stored. In the seed, 104
        // is already followed.
        val followed = { runBlocking { getApiService2().getDanhSachTheoDoi(MMKV.defaultMMKV().decodeString("myToken"), 1) }.data.manga.map { it.storyID } }
        val bookmark = f.mViewBind.btnBookmark
        // ic_bookmark_add means not followed, and ic_bookmark means followed.
        assertEquals(R.drawable.ic_bookmark_add, icon(bookmark))
        bookmark.performClick()
        settle()
        assertEquals(R.drawable.ic_bookmark, icon(bookmark))
        assertEquals(listOf("101", "104"), followed())
        bookmark.performClick()
        settle()
        assertEquals(R.drawable.ic_bookmark_add, icon(bookmark))
        assertEquals(listOf("104"), followed())
    }

    @Test
    fun followIsRefusedLoggedOut() {
        val f = open(startMain())
        f.mViewBind.btnBookmark.performClick()
        settle()
        // Logged out, the tap only shows this toast. The icon and the view model's flag stay
        // unchanged.
        assertEquals("Vui lòng đăng nhập", ShadowToast.getTextOfLatestToast())
        assertEquals(R.drawable.ic_bookmark_add, icon(f.mViewBind.btnBookmark))
        assertEquals(false, f.mViewModel.isBookmarked)
    }

    @Test
    fun shareOpensAChooserWithTheLink() {
        val activity = startMain()
        open(activity).mViewBind.btnShare.performClick()
        // No settle is needed here. Robolectric records the started chooser instead of launching
        // it, and nextStartedActivity returns it.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("https://reader.example/", send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
