/*
 * Tests the coin top-up screen and the top-up history reached from the Me tab. Card acceptance is
 * switched per test through StubServer and switched off after each test. Each tapNapXu first moves
 * the clock 15 s, because the screen answers a tap within 15 s of the last one with only a toast.
 * Results are read from dialogs, the Me tab's coin count and the history the API returns, in which
 * demo already has one record before any test adds more.
 */
package com.evveza.mobile

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.evveza.mobile.app.network.getApiService2
import app.databinding.FragmentNapxuBindingImpl
import com.evveza.mobile.home.MainActivity
import com.evveza.mobile.napxu.NapxuFragment
import com.evveza.mobile.lichsunap.LichSuNapFragment
import com.skydoves.powerspinner.PowerSpinnerView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import java.time.Duration

class TopUpTest : AppTest() {
    @After
    fun refuseCards() = StubServer.setCardTopUpAccepted(false)

    private fun tapNapXu(screen: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(15)) // the device has been up, or the last tap was, 15 s before
        screen.findViewById<View>(R.id.btnNapXu).performClick()
        settle()
    }

    @Test
    fun topUpByCardIsRefusedUnpaidAndCreditsOnlyWhenBillingAccepts() {
        signIn()
        val activity = startMain()
        val before = coins() // with the day's check-in
        openMeRow(activity, R.id.ll_nap_xu)
        val screen = current(activity).requireView()
        // Index 1 of the card-type spinner is recorded below as Mobifone, and index 1 of the value
        // spinner as 20000.
        screen.findViewById<PowerSpinnerView>(R.id.spinnerViewLoaiThe).selectItemByIndex(1)
        screen.findViewById<PowerSpinnerView>(R.id.spinnerViewMenhGia).selectItemByIndex(1)
        screen.field("Nhập số seri").setText("5000111")
        screen.field("Nhập mã thẻ").setText("9000222")

        tapNapXu(screen)
        // A refused card leaves the button shown and the balance unchanged.
        assertTrue(dialogTexts().toString(), "Thẻ không hợp lệ hoặc đã được sử dụng, giao dịch bị từ chối" in dialogTexts())
        assertTrue(screen.findViewById<View>(R.id.btnNapXu).isShown)
        assertEquals(before, coins())
        ShadowDialog.getLatestDialog().dismiss()

        StubServer.setCardTopUpAccepted(true)
        tapNapXu(screen)
        // A 20000 card credits 20000 / 100 = 200 coins, matching the history's 10000 cards at 100
        // coins each.
        assertTrue(dialogTexts().toString(), "Nạp thẻ thành công, +200 tinh thạch" in dialogTexts())
        // The dialog's OK text is found among its decor views; clicking it returns to the main
        // fragment.
        views(ShadowDialog.getLatestDialog().window!!.decorView).first { it is TextView && it.text == "OK" }.performClick()
        settle()
        assertEquals(R.id.mainfragment, nav(activity).currentDestination!!.id)
        assertEquals("${before + 200}", activity.findViewById<TextView>(R.id.me_integral).text.toString())
        // demo already has one record, so this card showing at list[0] means the newest record
        // comes first.
        val record = runBlocking { getApiService2().LichSuNapThe("demo-token-0001", 1) }.data!!.list[0]
        assertEquals(listOf("Mobifone", "20000", "5000111"), listOf(record.CardType, record.CardAmount, record.CardSerial))
    }

    @Test
    fun emptyFieldsAreRefusedAndTapsWithin15sOnlyToast() {
        signIn()
        val activity = startMain()
        openMeRow(activity, R.id.ll_nap_xu)
        val screen = current(activity).requireView()
        // The binding is cast to its generated Impl class to reach valueInput and
        // clearValueButton.
        val binding = (current(activity) as NapxuFragment).mViewBind as FragmentNapxuBindingImpl
        binding.valueInput.setText("9000222")
        binding.clearValueButton.performClick()
        settle()
        assertEquals("", binding.valueInput.text.toString())
        // Both fields are empty, and the card code is checked before the serial.
        tapNapXu(screen)
        assertTrue("Mã thẻ trống" in dialogTexts())
        assertTrue(screen.findViewById<View>(R.id.btnNapXu).isShown)

        binding.valueInput.setText("9000222")
        ShadowDialog.getLatestDialog().dismiss()
        // Tapped without moving the clock, within 15 s of the last tap, so only the toast appears.
        screen.findViewById<View>(R.id.btnNapXu).performClick()
        settle()
        assertEquals("Thí chủ xin bình tĩnh, chờ 15s để thực hiện lại", ShadowToast.getTextOfLatestToast())

        tapNapXu(screen)
        assertTrue("Mã serial trống" in dialogTexts())
        assertTrue(screen.findViewById<View>(R.id.btnNapXu).isShown)
        // Still only demo's earlier record: none of the refused taps added to the history.
        assertEquals(1, runBlocking { getApiService2().LichSuNapThe("demo-token-0001", 1) }.data!!.list.size)
    }

    @Test
    fun topUpHistoryListsRecordsPageByPageOrShowsEmpty() {
        StubServer.setCardTopUpAccepted(true)
        // Six accepted 10000 cards with serials s0 to s5, added before signing in.
        repeat(6) { runBlocking { getApiService2().napThe("demo-token-0001", "p$it", "s$it", "Viettel", "10000") } }
        signIn()
        val activity = startMain()
        openMeRow(activity, R.id.ll_lic_su_nap)
        val history = current(activity) as LichSuNapFragment
        val list = history.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The first page holds the six new records; demo's older seventh record arrives with the
        // next page.
        assertEquals(6, history.adapter.data.size)
        assertTrue(rows(list)[0], rows(list)[0].startsWith("Viettel 10000 - s") && rows(list)[0].contains("Thành công - 100 tinh thạch"))
        // Scrolling to position 6 reaches the end of the list and loads the next page.
        list.smoothScrollToPosition(6)
        settle()
        assertEquals(7, history.adapter.data.size)
        assertEquals("Viettel 20000 - 10000123456", history.adapter.data[6].let { "${it.CardType} ${it.CardAmount} - ${it.CardSerial}" })

        nav(activity).navigateUp()
        settle()
        // Another user with no top-ups gets the empty text.
        signIn("hoangminh", "minh1234")
        openMeRow(activity, R.id.ll_lic_su_nap)
        assertTrue("Không có dữ liệu" in texts(current(activity).requireView()))
    }
}
