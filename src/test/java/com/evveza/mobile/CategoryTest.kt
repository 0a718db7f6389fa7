/*
 * Drives the story list that the Home shortcuts open, against the seeded backend. The open helper
 * returns to the main destination before tapping a shortcut, so each call starts from Home, then
 * reads the shown fragment back as ComicCategoryFragment. ids reads the adapter's story IDs in the
 * order they are shown, and apply sets the filter sheet's controls before pressing its apply
 * button. One test walks the shortcuts and expects fixed story orders from the seed. The other
 * takes the filter through a refusal, three sort orders and a status and line change, reopening
 * the sheet between rounds.
 */
package com.evveza.mobile

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.calletro.segmentedbutton.SegmentedButton
import com.evveza.mobile.comic_category.ComicCategoryFragment
import com.evveza.mobile.home.MainActivity
import com.skydoves.powerspinner.PowerSpinnerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The story list the Home shortcuts open (DanhSachTruyen), and its filter sheet. */
class CategoryTest : AppTest() {

    private fun open(activity: MainActivity, shortcut: Int): ComicCategoryFragment {
        // Popping back to mainfragment, without removing it, makes the shortcut belong to the Home
        // screen again, whatever an earlier open left on top.
        nav(activity).popBackStack(R.id.mainfragment, false)
        settle()
        activity.findViewById<View>(shortcut).performClick()
        settle()
        return current(activity) as ComicCategoryFragment
    }

    private fun ids(f: ComicCategoryFragment) = f.adapter.data.map { it.storyID }

    private fun text(f: ComicCategoryFragment, id: Int) = f.requireView().findViewById<TextView>(id).text.toString()

    /** Taps segment [index] of each segmented control given, picks a spinner item, and applies the sheet. */
    private fun apply(sheet: Dialog, segments: Map<Int, Int>, spinner: Int, item: Int) {
        // Each entry maps a segmented control's id to the child index to click. A control left out
        // of the map keeps its current choice, which the Manga round relies on.
        segments.forEach { (control, index) -> sheet.findViewById<SegmentedButton>(control).getChildAt(index).performClick() }
        sheet.findViewById<PowerSpinnerView>(spinner).selectItemByIndex(item)
        sheet.findViewById<View>(R.id.btnLoc).performClick()
        settle()
    }

    @Test
    fun eachHomeShortcutOpensItsList() {
        val activity = startMain()
        val hot = open(activity, R.id.ll_hot) // all stories, most viewed first
        assertEquals(listOf("108", "103", "104", "102", "107", "106"), ids(hot))
        // Scrolling to the end pages in more stories. The first page holds six, and 101 and 105
        // are appended after them.
        loadMore(hot.mViewBind.includeRecyclerview.recyclerView)
        assertEquals(listOf("108", "103", "104", "102", "107", "106", "101", "105"), ids(hot))
        // Position 1 holds story 103, so the detail it opens must carry that ID.
        hot.mViewBind.includeRecyclerview.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settle()
        assertEquals(R.id.comicDetailFragment, nav(activity).currentDestination!!.id)
        assertEquals("103", current(activity).requireArguments().getString("STORY_ID"))
        assertEquals(listOf("103"), ids(open(activity, R.id.ll_100chap))) // more than 100 chapters
        assertEquals(listOf("102", "105", "108"), ids(open(activity, R.id.ll_tronbo))) // complete, latest update first
        // This list has nothing to show until a filter is chosen, so it opens the sheet at once
        // and the adapter stays empty.
        val byTaste = open(activity, R.id.ll_theloai) // the filter sheet first, nothing loaded
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(0, byTaste.adapter.itemCount)
    }

    @Test
    fun filterSendsEachChoice() {
        val f = open(startMain(), R.id.ll_theloai)
        var sheet = ShadowDialog.getLatestDialog()
        // With nothing picked, applying only shows a toast and keeps the sheet open.
        sheet.findViewById<View>(R.id.btnLoc).performClick() // no genre or type picked
        assertEquals("BẠN CHƯA CHỌN THỂ LOẠI", ShadowToast.getTextOfLatestToast())
        assertTrue(sheet.isShowing)

        // Ongoing action stories, by views, newest story, latest update.
        val orders = listOf(1 to listOf("104", "106", "101"), 2 to listOf("106", "104", "101"), 0 to listOf("104", "101", "106"))
        // Each pair is a sort-segment index and the IDs expected for it. For example, index 1
        // gives 104, 106, 101. btnLocMoi reopens the sheet, so the next round works on the newest
        // dialog.
        for ((sort, order) in orders) {
            apply(sheet, mapOf(R.id.segmented to 0, R.id.segmented2 to sort), R.id.spinnerView, 0)
            assertEquals(order, ids(f))
            f.mViewBind.btnLocMoi.performClick()
            sheet = ShadowDialog.getLatestDialog()
        }
        // The labels reflect the last round applied, with status index 0 and sort index 0.
        assertEquals("Trạng thái: Đang ra", text(f, R.id.tvTrangThai))
        assertEquals("Xếp theo: Ngày cập nhật", text(f, R.id.tvXepTheo))
        assertEquals("Thể loại: Hành động", text(f, R.id.tvTheLoai))

        // Complete Manga stories of the same genre.
        apply(sheet, mapOf(R.id.segmented to 1), R.id.spDongTruyen, 1)
        // Only the status (index 1) and spDongTruyen (item 1) change. The genre chosen above
        // stays, which narrows the list to 108.
        assertEquals(listOf("108"), ids(f))
        assertEquals("Trạng thái: Hoàn thành", text(f, R.id.tvTrangThai))
        assertEquals("Dòng truyện: Manga", text(f, R.id.tvType))
    }
}
