/*
 * Drives MainActivity's login, registration, account-verification and forgotten-password screens
 * through their visible labels. Each test checks the outcome in three places: the navigation
 * destination, the values in the MMKV store kv, and what the screen or the server shows
 * afterwards. Each test starts its own activity with startMain, and loginFromMe is shared by the
 * tests that enter from the Me tab. Verification codes and reset passwords are read from the last
 * mail that server.mails() holds, so those reads must follow the request that sends the mail.
 * Answers that need a server reply are asserted inside eventually, while the checks a screen makes
 * before any request are asserted at once.
 */
package com.evveza.mobile

import android.text.method.HideReturnsTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.evveza.mobile.app.network.getApiService2
import com.evveza.mobile.home.MainActivity
import com.evveza.mobile.other.PolicyActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Login, register, account verification and forgotten password, as the Me tab reaches them. */
class LoginTest : AppTest() {

    /**
     * Opens the login screen from the Me tab's row and checks it arrived there, then fills both
     * fields by their hints and submits. It returns only once navigation is back on mainfragment,
     * so callers can read the session straight after.
     */
    private fun loginFromMe(activity: MainActivity, username: String, password: String) {
        activity.meTab().tap("Đăng nhập")
        assertEquals(R.id.loginFragment, activity.at())
        activity.screen().type("Tên đăng nhập", username)
        activity.screen().type("Mật khẩu", password)
        activity.screen().tap("Đăng nhập")
        eventually { assertEquals(R.id.mainfragment, activity.at()) }
    }

    @Test
    fun loginFromTheMeTab() {
        val activity = startMain()
        loginFromMe(activity, "demo", "demo1234")
        assertTrue(kv.decodeBool("login", false))
        assertEquals("demo-token-0001", kv.decodeString("myToken"))
        assertEquals("u1", kv.decodeString("userID"))
        // The profile is fetched again with kichHoat and the same token. myXu is stored as an Int,
        // so it is joined to an empty string to compare as text, and the -1 default makes a
        // missing value fail instead of matching.
        eventually { assertEquals(runBlocking { getApiService2().kichHoat("demo-token-0001") }.data.profile.tinhThach, "" + kv.decodeInt("myXu", -1)) }
        // The stored user is JSON text, so the display name is checked as a substring of it.
        assertTrue(kv.decodeString("user")!!.contains("Độc Giả Demo"))
        val me = activity.meTab()
        eventually { assertTrue(texts(me).contains("Độc Giả Demo")) }
    }

    @Test
    fun aSecondAccountAfterALogoutStaysSignedIn() {
        val activity = startMain()
        loginFromMe(activity, "demo", "demo1234")
        val me = activity.meTab()
        eventually { assertTrue(texts(me).contains("Độc Giả Demo")) }
        // Logging out needs the confirmation dialog; the second login must then replace the first
        // session instead of being undone by it.
        me.tap("Đăng xuất")
        dialog().tap("Đồng ý")
        loginFromMe(activity, "hoangminh", "minh1234")
        val second = activity.meTab()
        // Queued main-thread work is run out before reading, so the checks see the session after
        // any late updates have landed.
        settle()
        assertEquals("token-u2", kv.decodeString("myToken"))
        assertEquals("Hoàng Minh", second.findViewById<TextView>(R.id.me_name).text.toString())
    }

    @Test
    fun loginRefusalsAndControls() {
        val activity = startMain()
        // Navigates straight to the login screen, so no Me tab row is involved in this test.
        nav(activity).navigate(R.id.loginFragment)
        settle()
        val s = activity.screen()
        // The order here pins the order of the screen's checks: empty name first, then empty
        // password, and only then the server's answer to a wrong password, which is why that one
        // is awaited.
        s.tap("Đăng nhập")
        assertTrue(texts(dialog()).contains("Tên tài khoản trống"))
        s.type("Tên đăng nhập", "demo")
        s.tap("Đăng nhập")
        assertTrue(texts(dialog()).contains("Mật khẩu trống"))
        s.type("Mật khẩu", "sai12345")
        s.tap("Đăng nhập")
        eventually { assertTrue(texts(dialog()).contains("Sai tên đăng nhập hoặc mật khẩu")) }
        // A refused login must not set the login flag.
        assertFalse(kv.decodeBool("login", false))

        // HideReturnsTransformationMethod means the password is shown as plain text after the
        // toggle.
        s.tap("Hiện mật khẩu")
        assertTrue(s.field("Mật khẩu").transformationMethod is HideReturnsTransformationMethod)
        // The clear button has no label text, so it is found by its content description; it must
        // empty the username field.
        views(s).first { it.contentDescription == "Xoá" }.performClick()
        settle()
        assertEquals("", s.field("Tên đăng nhập").text.toString())
        s.tap("Quên mật khẩu?")
        assertEquals(R.id.quenMatKhauFrgment, activity.at())
        // Goes back to the login screen so the register link can be tapped from it.
        nav(activity).navigateUp()
        settle()
        activity.screen().tap("Đăng ký tài khoản")
        assertEquals(R.id.registerFrgment, activity.at())
    }

    @Test
    fun unverifiedLoginOpensVerification() {
        val activity = startMain()
        nav(activity).navigate(R.id.loginFragment)
        settle()
        activity.screen().type("Tên đăng nhập", "tuankiet")
        activity.screen().type("Mật khẩu", "kiet1234")
        activity.screen().tap("Đăng nhập")
        // An unverified account is sent to verification instead of the main screen. Its token is
        // stored, but the login flag stays false.
        eventually { assertEquals(R.id.xacThucTaiKhoanFrgment, activity.at()) }
        assertEquals("token-u4", kv.decodeString("myToken"))
        assertFalse(kv.decodeBool("login", false))
    }

    @Test
    fun registerThenVerify() {
        val activity = startMain()
        activity.meTab().tap("Đăng ký")
        assertEquals(R.id.registerFrgment, activity.at())
        val s = activity.screen()
        s.type("Tên đăng nhập", "docgia_moi")
        s.type("Mật khẩu (ít nhất 6 ký tự)", "matkhau1")
        s.type("Nhập lại mật khẩu", "matkhau1")
        s.type("Email", "moi@example.com")
        // The terms box is ticked directly, because register refuses to proceed without it.
        s.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        s.tap("Đăng ký")
        eventually { assertEquals(R.id.xacThucTaiKhoanFrgment, activity.at()) }
        assertTrue(kv.decodeString("myToken")!!.isNotEmpty())

        // The code is the last six characters of the newest mail. The wrong code is built to
        // differ from it: 111111 when the code happens to be 000000, and 000000 otherwise.
        val code = server.mails().last().takeLast(6)
        val v = activity.screen()
        v.type("Mã xác thực", if (code == "000000") "111111" else "000000")
        v.tap("Xác thực")
        eventually { assertTrue(texts(dialog()).contains("Mã xác nhận không đúng")) }
        v.type("Mã xác thực", code)
        v.tap("Xác thực")
        eventually { assertEquals("Xác thực tài khoản thành công", toast()) }
        // Only a successful verification sets the login flag.
        assertTrue(kv.decodeBool("login", false))
        val me = activity.meTab()
        eventually { assertTrue(texts(me).contains("docgia_moi")) }
        assertTrue(kv.decodeString("user")!!.contains("docgia_moi"))
    }

    @Test
    fun registerRefusals() {
        val activity = startMain()
        nav(activity).navigate(R.id.registerFrgment)
        settle()
        val s = activity.screen()
        // A refusal shows its message in a dialog and leaves the screen on registration.
        fun refused(message: String) {
            s.tap("Đăng ký")
            eventually { assertTrue(texts(dialog()).contains(message)) }
            assertEquals(R.id.registerFrgment, activity.at())
        }
        // This sequence pins the register screen's order of checks: empty name, empty password,
        // empty email, a password under six characters, email format, mismatch, the terms box, and
        // last the server's duplicate-name answer for demo.
        refused("Tên tài khoản trống")
        s.type("Tên đăng nhập", "demo")
        refused("Mật khẩu trống")
        s.type("Mật khẩu (ít nhất 6 ký tự)", "12345")
        s.type("Nhập lại mật khẩu", "12345")
        refused("Email trống")
        s.type("Email", "demo.example.com")
        // demo.example.com has no @, yet the length message comes for the five-character 12345, so
        // length is checked before format.
        refused("Mật khẩu ít hơn 6 ký tự")
        s.type("Mật khẩu (ít nhất 6 ký tự)", "123456")
        refused("Email không đúng định dạng")
        s.type("Email", "demo2@example.com")
        refused("Mật khẩu không khớp nhau")
        s.type("Nhập lại mật khẩu", "123456")
        s.tap("Đăng ký")
        // The terms refusal is a toast shown without any request, so it is asserted at once.
        assertEquals("Vui lòng đồng ý điều khoản sử dụng", toast())
        s.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        refused("Tên đăng nhập đã tồn tại")

        val terms = s.findViewById<TextView>(R.id.tvDieuKhoanSuDung)
        (terms.text as android.text.Spanned).getSpans(0, terms.text.length, android.text.style.ClickableSpan::class.java)[0].onClick(terms)
        // Robolectric records started activities, and nextStartedActivity returns the one this
        // click started.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PolicyActivity::class.java.name, started.component!!.className)
        assertEquals("https://comics.example/dieu-khoan", started.getStringExtra("PAGE_LINK"))
    }

    @Test
    fun verifyResendsTheCode() {
        kv.encode("myToken", "token-u4") // as an unverified login leaves it
        val activity = startMain()
        nav(activity).navigate(R.id.xacThucTaiKhoanFrgment)
        // With the clock moved on, the first resend is accepted and only the immediate second one
        // is refused.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS) // the device has been up for a minute
        settle()
        val v = activity.screen()
        v.tap("Xác thực")
        // The empty-code and too-short checks happen on the screen before any request, so they are
        // asserted at once.
        assertTrue(texts(dialog()).contains("Mã xác thực trống"))
        v.type("Mã xác thực", "123")
        v.tap("Xác thực")
        assertTrue(texts(dialog()).contains("Mã xác thực ít hơn 6 ký tự"))
        v.tap("Gửi lại mã xác thực")
        eventually { assertEquals("Đã gửi lại mã xác nhận tới kiet@example.com", toast()) }
        // The refused second resend must send no mail, so the count stays at one.
        assertEquals(1, server.mails().size)
        v.tap("Gửi lại mã xác thực")
        assertEquals("Thí chủ xin bình tĩnh", toast())
        assertEquals(1, server.mails().size)
        v.type("Mã xác thực", "246810") // the old code no longer holds
        v.tap("Xác thực")
        eventually { assertTrue(texts(dialog()).contains("Mã xác nhận không đúng")) }
        // The code from the newest mail is the one the server now accepts.
        v.type("Mã xác thực", server.mails().last().takeLast(6))
        v.tap("Xác thực")
        eventually { assertTrue(kv.decodeBool("login", false)) }
    }

    @Test
    fun forgotPassword() {
        val activity = startMain()
        nav(activity).navigate(R.id.loginFragment)
        settle()
        activity.screen().tap("Quên mật khẩu?")
        val s = activity.screen()
        s.tap("Lấy lại mật khẩu")
        assertTrue(texts(dialog()).contains("Email trống"))
        s.type("Email", "a@b.c")
        s.tap("Lấy lại mật khẩu")
        assertTrue(texts(dialog()).contains("Email ít hơn 6 ký tự"))
        s.type("Email", "ai@example.com")
        s.tap("Lấy lại mật khẩu")
        eventually { assertTrue(texts(dialog()).contains("Email không tồn tại trong hệ thống")) }
        s.type("Email", "demo@example.com")
        s.tap("Lấy lại mật khẩu")
        eventually { assertEquals("Mật khẩu mới đã được gửi tới email của bạn", toast()) }
        // A successful reset returns to the login screen.
        assertEquals(R.id.loginFragment, activity.at())
        // The new password is the text after the last ": " in the newest mail; the API login with
        // it confirms the server changed it.
        val password = server.mails().last().substringAfterLast(": ")
        assertTrue(runBlocking { getApiService2().login("demo", password) }.isSucces())
    }
}
