/*
 * Covers changing the password and editing the profile, each reached from the Me tab after signIn.
 * Results are confirmed on the server through the API service: loginWorks tries the demo account
 * with a password, and kichHoat returns the stored profile. The screen side is checked by toast,
 * destination and the kv session. Changing the password ends the session, while saving the profile
 * or avatar returns to the main fragment.
 */
package com.evveza.mobile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.method.HideReturnsTransformationMethod
import com.evveza.mobile.app.network.getApiService2
import com.evveza.mobile.model.profile.UserInfo2
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import java.net.URL

/** Change password and edit profile, from the Me tab. */
class ProfileTest : AppTest() {

    /**
     * True when the server accepts the demo account with this password.
     */
    private fun loginWorks(password: String) = runBlocking { getApiService2().login("demo", password) }.isSucces()

    @Test
    fun changePassword() {
        signIn()
        val activity = startMain()
        activity.meTab().tap("Đổi mật khẩu")
        val s = activity.screen()
        s.type("Mật khẩu cũ", "demo1234")
        s.type("Mật khẩu mới", "moi12345")
        s.type("Nhập lại mật khẩu mới", "moi12345")
        s.tap("Đổi mật khẩu")
        eventually { assertEquals("Đã đổi thành công", toast()) }
        assertEquals(R.id.mainfragment, activity.at())
        // A password change ends the session, so the login flag is false afterwards.
        assertFalse(kv.decodeBool("login", true))
        assertTrue(loginWorks("moi12345"))
        assertFalse(loginWorks("demo1234"))
    }

    @Test
    fun changePasswordRefusals() {
        signIn()
        val activity = startMain()
        nav(activity).navigate(R.id.doiMatKhauFrgment)
        settle()
        val s = activity.screen()
        fun refused(message: String) {
            s.tap("Đổi mật khẩu")
            eventually { assertTrue(texts(dialog()).contains(message)) }
        }
        // The order pins the screen's checks: empty old password, empty new one, new under six
        // characters (abc has three), mismatch, and last the server's wrong-old-password answer.
        refused("Mật khẩu cũ trống")
        s.type("Mật khẩu cũ", "sai12345")
        refused("Mật khẩu mới trống")
        s.type("Mật khẩu mới", "abc")
        s.type("Nhập lại mật khẩu mới", "abc")
        refused("Mật khẩu mới ít hơn 6 ký tự")
        s.type("Mật khẩu mới", "moi12345")
        s.type("Nhập lại mật khẩu mới", "moi12346")
        refused("Mật khẩu mới không khớp nhau")
        s.type("Nhập lại mật khẩu mới", "moi12345")
        refused("Mật khẩu cũ không đúng")
        assertEquals(R.id.doiMatKhauFrgment, activity.at())
        // After every refusal the user stays on the screen and still signed in.
        assertTrue(kv.decodeBool("login", false))

        val boxes = views(s).filterIsInstance<android.widget.CheckBox>()
        // The three check boxes are paired, in view order, with the three fields by hint; zip
        // stops at the shorter list.
        for ((box, hint) in boxes.zip(listOf("Mật khẩu cũ", "Mật khẩu mới", "Nhập lại mật khẩu mới"))) {
            box.performClick()
            settle()
            assertTrue(hint, s.field(hint).transformationMethod is HideReturnsTransformationMethod)
        }
    }

    @Test
    fun editProfile() {
        signIn()
        val activity = startMain()
        activity.meTab().tap("Đổi thông tin")
        var s = activity.screen()
        // The display name is prefilled from the session.
        assertEquals("Độc Giả Demo", s.field("Tên hiển thị").text.toString())
        s.type("Tên hiển thị", "Tên Mới")
        s.type("Số điện thoại", "0901234567")
        s.type("Địa chỉ", "Hà Nội")
        s.tap("Lưu thay đổi")
        eventually { assertEquals("Đã đổi thành công", toast()) }
        assertEquals(R.id.mainfragment, activity.at())
        // The server's stored profile must hold the new phone number and address.
        val profile = runBlocking { getApiService2().kichHoat("demo-token-0001") }.data.profile
        assertEquals("0901234567", profile.SoDienThoai)
        assertEquals("Hà Nội", profile.DiaChi)
        val me = activity.meTab()
        eventually { assertTrue(texts(me).contains("Tên Mới")) }

        activity.meTab().tap("Đổi thông tin") // prefilled from the refreshed session
        s = activity.screen()
        assertEquals("0901234567", s.field("Số điện thoại").text.toString())
        assertEquals("Hà Nội", s.field("Địa chỉ").text.toString())
    }

    @Test
    fun avatarPickedAndUploaded() {
        signIn()
        val activity = startMain()
        activity.meTab().tap("Đổi thông tin")
        val s = activity.screen()
        s.tap("Đổi ảnh đại diện")
        // Uploading before an image has been picked is refused with a toast.
        assertEquals("Vui lòng chọn ảnh trước", toast())

        s.tap("Chọn ảnh")
        dialog().tap("Thư viện ảnh")
        // Choosing the gallery starts an ACTION_PICK for a result, which Robolectric records.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val photo = File(activity.cacheDir, "photo.png")
        // An 800 by 600 PNG is written to the cache and returned to the activity as a file Uri, as
        // if picked.
        ImageIO.write(BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB), "png", photo)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        settle()
        s.tap("Đổi ảnh đại diện")
        eventually { assertEquals("Đã đổi thành công", toast()) }
        assertEquals(R.id.mainfragment, activity.at())

        val avatar = runBlocking { getApiService2().kichHoat("demo-token-0001") }.data.profile.AnhDaiDien
        // The avatar link from the profile is read back as raw bytes.
        val bytes = URL(avatar).readBytes()
        assertEquals(0xFF, bytes[0].toInt() and 0xFF) // JPEG, compressed
        val image = ImageIO.read(bytes.inputStream())
        // The stored image is 512 by 512 though the picked one was 800 by 600.
        assertEquals(512, image.width)
        assertEquals(512, image.height)
        activity.meTab()
        // After the Me tab is reopened, the user JSON in kv is parsed and must hold the new avatar
        // link.
        eventually { assertEquals(avatar, Gson().fromJson(kv.decodeString("user"), UserInfo2::class.java).profile.AnhDaiDien) }
    }
}
