/*
 * Drives the reward-code screen opened from the Me tab. A code typed into etCode is submitted with
 * btnSubmit, and the answer is read from dialogs, toasts and the coin count. A valid code adds its
 * coins and returns to the main fragment. An empty, already used or unknown code leaves the screen
 * open with the coins unchanged.
 */
package com.evveza.mobile

import android.widget.TextView
import com.evveza.mobile.app.network.getApiService2
import com.evveza.mobile.nhanthuong.NhanThuongFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class RewardTest : AppTest() {
    private fun submit(screen: NhanThuongFragment, code: String) {
        screen.mDatabind.etCode.setText(code)
        screen.mDatabind.btnSubmit.performClick()
        settle()
    }

    @Test
    fun rewardCodeCreditsTheCoinsAndGoesBack() {
        signIn()
        val activity = startMain()
        val before = coins()
        openMeRow(activity, R.id.ll_nhan_thuong)
        val screen = current(activity) as NhanThuongFragment
        // An empty code is refused with a dialog. It is dismissed so the next dialog read is the
        // new one.
        submit(screen, "")
        assertTrue("Mã nhận thưởng trống" in dialogTexts())
        ShadowDialog.getLatestDialog().dismiss()

        submit(screen, "CHAOMUNG")
        assertEquals("Nhận thưởng thành công, xin cảm ơn bạn", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.mainfragment, nav(activity).currentDestination!!.id)
        // The code is worth 50 coins, credited on the server.
        assertEquals(before + 50, coins())
        // The Me tab shows the new balance as soon as the screen returns.
        assertEquals("${before + 50}", activity.findViewById<TextView>(R.id.me_integral).text.toString())
    }

    @Test
    fun aCodeIsRewardedOncePerUserAndUnknownCodesAreRefused() {
        signIn()
        // Claims TET2024 through the API first, so the screen's attempt is this user's second.
        runBlocking { getApiService2().NhanThuong("demo-token-0001", "TET2024") }
        val activity = startMain()
        openMeRow(activity, R.id.ll_nhan_thuong)
        val screen = current(activity) as NhanThuongFragment
        val before = coins()
        submit(screen, "TET2024")
        assertTrue(dialogTexts().toString(), "Bạn đã nhận thưởng từ mã này rồi" in dialogTexts())
        ShadowDialog.getLatestDialog().dismiss()
        submit(screen, "KHONGCO")
        assertTrue("Mã quà tặng không hợp lệ" in dialogTexts())
        assertEquals(R.id.nhanThuongFragment, nav(activity).currentDestination!!.id)
        assertEquals(before, coins())
    }
}
