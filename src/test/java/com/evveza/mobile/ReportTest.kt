/*
 * Opens the report screen from the reader's menu and checks its text box, clear button and
 * submission. The clear button shows only while the box holds text. A submitted report reaches the
 * server carrying the story, the chapter being read, the chosen subject and the message, and a
 * thank-you toast follows.
 */
package com.evveza.mobile

import android.view.View
import android.widget.EditText
import com.evveza.mobile.baoloi.BaoLoiFrgment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class ReportTest : ReaderAreaTest() {
    @Test
    fun reportFromTheReaderIsStoredAndThanked() {
        signIn()
        openReader()
        menu(R.id.menu_report)
        // The fragment's binding gives the clear and submit buttons without id lookups.
        val binding = (current(activity) as BaoLoiFrgment).mDatabind
        val box = view(R.id.codeXacThuc) as EditText
        assertEquals(View.GONE, binding.clearButton.visibility)
        box.setText("Trang 2 không hiện")
        settle()
        assertEquals(View.VISIBLE, binding.clearButton.visibility)
        binding.clearButton.performClick()
        settle()
        assertEquals("", box.text.toString())
        assertEquals(View.GONE, binding.clearButton.visibility)

        // radio_b picks the subject that the server is expected to record below.
        tap(R.id.radio_b)
        box.setText("Trang 2 không hiện")
        binding.submitButton.performClick()
        settle()
        assertEquals(listOf(listOf("101", "101c1", "Chương bị trùng", "Trang 2 không hiện")),
            server.reports().map { listOf(it["storyId"], it["chapterId"], it["subject"], it["message"]) })
        assertEquals("Cảm ơn bạn đã báo lỗi, chúng tôi sẽ kiểm tra sớm", ShadowToast.getTextOfLatestToast())
    }
}
