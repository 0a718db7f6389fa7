/*
 * Checks the Me tab of MainActivity as a guest and signed in. It covers which rows are visible,
 * the name, coins and title taken from the session, where each row leads, logout, a locked
 * account, and the two switches. Tests that need a user call signIn and then start a new
 * MainActivity rather than reusing the one already started. State is read back from kv (MMKV) and
 * from the intents Robolectric records as started.
 */
package com.evveza.mobile

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import androidx.test.core.app.ApplicationProvider
import com.evveza.mobile.app.network.getApiService2
import com.evveza.mobile.home.MainActivity
import kotlinx.coroutines.runBlocking
import com.evveza.mobile.other.PolicyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import settings.ThemeSettings

/** The Me tab: guest and user rows, the account info, each row, logout, links and switches. */
class MeTest : AppTest() {

    /**
     * isShown is true only when the view and all its ancestors are visible, so a row inside a
     * hidden group counts as hidden.
     */
    private fun shown(me: View, id: Int) = me.findViewById<View>(id).isShown

    @Test
    fun guestAndUserRows() {
        var me = startMain().meTab()
        // A guest sees only the login and register rows, and the guest name.
        assertTrue(shown(me, R.id.ll_login) && shown(me, R.id.ll_register))
        assertFalse(shown(me, R.id.ll_logout) || shown(me, R.id.ll_doi_mat_khau) || shown(me, R.id.ll_nap_xu))
        assertEquals("Khách thập phương", me.findViewById<TextView>(R.id.me_name).text.toString())

        signIn()
        me = startMain().meTab()
        assertFalse(shown(me, R.id.ll_login) || shown(me, R.id.ll_register))
        for (row in listOf(R.id.ll_nap_xu, R.id.ll_nhan_thuong, R.id.ll_doi_thong_tin, R.id.ll_doi_mat_khau, R.id.ll_lic_su_nap,
                R.id.ll_thong_bao, R.id.ll_mo_chuong_vip, R.id.ll_logout)) assertTrue(shown(me, row))
        // The coin text must equal the tinhThach that kichHoat returns for the demo token, and
        // me_info shows the title.
        eventually {
            assertEquals("Độc Giả Demo", me.findViewById<TextView>(R.id.me_name).text.toString())
            val coins = runBlocking { getApiService2().kichHoat("demo-token-0001") }.data.profile.tinhThach
            assertEquals(coins, me.findViewById<TextView>(R.id.me_integral).text.toString())
            assertEquals("Luyện Khí", me.findViewById<TextView>(R.id.me_info).text.toString())
        }

        // A regex blanks only the MauDanhHieu value inside the stored user JSON and keeps the
        // rest, so the next start reads an empty title colour.
        kv.encode("user", kv.decodeString("user")!!.replace(Regex("\"MauDanhHieu\":\"[^\"]*\""), "\"MauDanhHieu\":\"\""))
        me = startMain().meTab() // a stored title colour that can't be read leaves the colours as they are
        assertEquals("Độc Giả Demo", me.findViewById<TextView>(R.id.me_name).text.toString())
    }

    @Test
    fun eachRowOpensItsScreen() {
        var activity = startMain()
        activity.meTab().tap("Đăng nhập")
        assertEquals(R.id.loginFragment, activity.at())
        activity.meTab().tap("Đăng ký")
        assertEquals(R.id.registerFrgment, activity.at())

        signIn()
        activity = startMain()
        for ((row, screen) in listOf("Nạp tinh thạch" to R.id.napxuFragment, "Nhận thưởng" to R.id.nhanThuongFragment,
                "Đổi thông tin" to R.id.doiThongTinFrgment, "Đổi mật khẩu" to R.id.doiMatKhauFrgment,
                "Lịch sử nạp" to R.id.lichSuNapFragment, "Thông báo" to R.id.thongBaoFragment)) {
            activity.meTab().tap(row)
            // The row label is the assertion message, so a failure names the row that went
            // elsewhere.
            assertEquals(row, screen, activity.at())
        }
        activity.meTab().tap("Bản quyền")
        assertTrue(texts(dialog()).contains("support@mail.example"))

        activity.meTab().tap("Điều khoản sử dụng")
        // nextStartedActivity removes each intent it returns, so every read yields the one started
        // by the tap just before.
        var started = shadowOf(activity).nextStartedActivity
        assertEquals(PolicyActivity::class.java.name, started.component!!.className)
        assertEquals("https://comics.example/dieu-khoan", started.getStringExtra("PAGE_LINK"))
        activity.meTab().tap("Hướng dẫn sử dụng")
        started = shadowOf(activity).nextStartedActivity
        assertEquals("https://comics.example/huong-dan", started.getStringExtra("PAGE_LINK"))
        activity.meTab().tap("Hỗ trợ qua Facebook")
        started = shadowOf(activity).nextStartedActivity
        // The Facebook row opens the link with ACTION_VIEW instead of PolicyActivity.
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://comics.example/ho-tro", started.dataString)
        activity.meTab().tap("Tải ứng dụng")
        // The download link opens only after it is confirmed in the dialog.
        dialog().tap("Mở link")
        assertEquals("https://comics.example/tai-app", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun logoutClearsTheSession() {
        signIn()
        val activity = startMain()
        activity.meTab().tap("Đăng xuất")
        assertTrue(texts(dialog()).contains("Bạn muốn đăng xuất?"))
        dialog().tap("Đồng ý")
        // The default of true means only a written false passes. Logout also leaves an empty token
        // and removes the stored user.
        assertFalse(kv.decodeBool("login", true))
        assertEquals("", kv.decodeString("myToken"))
        assertEquals(null, kv.decodeString("user"))
        val me = activity.screen()
        assertTrue(shown(me, R.id.ll_login))
        assertFalse(shown(me, R.id.ll_logout))
        assertEquals("Khách thập phương", me.findViewById<TextView>(R.id.me_name).text.toString())
    }

    @Test
    fun lockedAccountIsLoggedOut() {
        util.setToken("token-u5") // signed in before the account was locked
        // The login flag is set directly, so the refusal can only come from the server's check
        // when the app starts.
        util.setIsLogin(true)
        val me = startMain().meTab()
        eventually { assertTrue(texts(dialog()).contains("Tài khoản của bạn đã bị khoá")) }
        assertFalse(kv.decodeBool("login", true))
        assertTrue(shown(me, R.id.ll_login))
    }

    @Test
    fun switchesAreKept() {
        signIn()
        // Dark views can't be inflated on this host (the dark framework theme's scroll bar drawable is missing), so
        // the activity takes the night mode as a configuration change instead of being recreated.
        val app = ApplicationProvider.getApplicationContext<Context>()
        // MainActivity's entry in the shadow package manager gets CONFIG_UI_MODE, which must
        // happen before startMain builds the activity.
        val info = app.packageManager.getActivityInfo(ComponentName(app, MainActivity::class.java), 0)
        info.configChanges = info.configChanges or ActivityInfo.CONFIG_UI_MODE
        shadowOf(app.packageManager).addOrUpdateActivity(info)
        val me = startMain().meTab()
        me.findViewById<SwitchCompat>(R.id.scOpenVipAuto).performClick()
        eventually { assertEquals("Đã bật tự động mở khoá chương", toast()) }
        // The auto-unlock switch is kept in kv under setIsAutoVIP.
        assertTrue(kv.decodeBool("setIsAutoVIP", false))
        try {
            val dark = me.findViewById<SwitchCompat>(R.id.enableDarkMode)
            assertFalse(dark.isChecked)
            dark.performClick()
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, ThemeSettings.nightMode) // what MainActivity applies next start
        } finally {
            // The default night mode is process-wide, so it is reset even if an assertion fails,
            // leaving later tests unaffected.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
        }
    }
}
