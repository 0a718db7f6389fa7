/*
 * Each test offers an apk as JSON under apk_info_json in Remote Config, starts MainActivity and
 * finds the update dialog fragment by its class-name tag. The apk is served by the test server, so
 * a tap on the update button downloads real bytes that the test compares with the saved copy.
 * Installs show up by draining the application's queue of started activities, and failures show up
 * in the latest toast. The forced case builds an ApkUpdater by hand and shows its dialog directly.
 */
package com.evveza.mobile

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.evveza.mobile.home.MainActivity
import com.kelin.apkUpdater.ApkUpdater
import com.kelin.apkUpdater.SignatureType
import com.kelin.apkUpdater.UpdateInfoImpl
import com.kelin.apkUpdater.UpdateType
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import updater.ApkUpdateDialog
import java.io.File
import java.net.URL

/** The update check at MainActivity's start, on the apk that Remote Config offers (the app is version 1, "1.0"). */
@LazyApplication(LazyApplication.LazyLoad.ON)
class UpdateTest : AppTest() {
    private val apkUrl get() = server.baseUrl() + "downloads/truyen-2.apk"

    private fun startOffering(versionCode: Int, url: String = apkUrl): MainActivity {
        // The app is version 1, so versionCode 2 makes the dialog appear and 1 makes none. The
        // texts are what the dialog is later checked for.
        val apk = JSONObject().put("downLoadsUrl", url).put("versionCode", versionCode).put("versionName", "2.0")
            .put("updateTitle", "Có phiên bản mới").put("updateContent", "Sửa lỗi đọc truyện")
        startAppWithRemoteConfig(JSONObject().put("apk_info_json", apk.toString()))
        return startMain()
    }

    /**
     * Returns null when no update dialog is attached, which is how a closed or never-shown dialog
     * is detected.
     */
    private fun dialog(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentByTag(ApkUpdateDialog::class.java.name) as ApkUpdateDialog?

    private fun tapUpdate(dialog: ApkUpdateDialog) {
        dialog.requireView().findViewById<View>(R.id.tvKelinApkUpdaterSure).performClick()
        // The updater downloads on its own thread and posts progress and the outcome back to the
        // main looper, so the looper is settled more than once before any result is checked.
        repeat(3) { settle() }
    }

    /** The activities started so far. */
    private fun started(activity: MainActivity) = generateSequence { shadowOf(activity.application).nextStartedActivity }.toList()

    @Test
    fun newerVersionIsDownloadedAndHandedToTheInstaller() {
        val activity = startOffering(2)
        val view = dialog(activity)!!.requireView()
        assertEquals("2.0", view.findViewById<TextView>(R.id.tvKelinApkUpdaterVersion).text.toString())
        assertEquals("Có phiên bản mới", view.findViewById<TextView>(R.id.tvKelinApkUpdaterTitle).text.toString())
        assertEquals("Sửa lỗi đọc truyện", view.findViewById<TextView>(R.id.tvKelinApkUpdaterUpdateContent).text.toString())
        assertTrue(view.findViewById<TextView>(R.id.tvKelinApkUpdaterSure).text.startsWith("Cập nhật"))

        tapUpdate(dialog(activity)!!)
        // single fails on zero or several matches, so exactly one install intent must have been
        // started.
        val install = started(activity).single { it.action == Intent.ACTION_VIEW }
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals(activity.packageName + ".fileProvider", install.data!!.authority)
        // The URI's last segment is taken as the file name inside the external files directory,
        // where the updater writes update_<versionCode>.apk.
        val saved = File(activity.getExternalFilesDir(null), install.data!!.lastPathSegment!!).readBytes()
        // Fetching the URL a second time gives the expected bytes, so a truncated or altered copy
        // fails.
        assertTrue(URL(apkUrl).readBytes().contentEquals(saved))
        assertNull(dialog(activity))
    }

    /** The boundary: an older one takes the same path. */
    @Test
    fun sameVersionOffersNothing() = assertNull(dialog(startOffering(1)))

    @Test
    fun failedDownloadShowsTheMessage() {
        val activity = startOffering(2, server.baseUrl() + "downloads/none")
        tapUpdate(dialog(activity)!!)
        // The message ends with the installed version name, here 1.0.
        assertEquals("Tải file update lỗi！1.0", ShadowToast.getTextOfLatestToast())
        // On failure the updater deletes the partial file and never reaches the installer.
        assertTrue(started(activity).none { it.action == Intent.ACTION_VIEW })
    }

    @Test
    fun optionalDialogClosesForcedOneStays() {
        val activity = startOffering(2)
        val optional = dialog(activity)!!
        optional.requireView().findViewById<View>(R.id.ivKelinApkUpdaterUpdateDialogDismiss).performClick()
        settle()
        assertNull(dialog(activity))

        val updater = ApkUpdater(null, null, null)
        // updateInfo must be set before the tap, since the download reads it and throws when it is
        // null.
        updater.updateInfo = UpdateInfoImpl(apkUrl, 2, "2.0", UpdateType.UPDATE_FORCE, "Bắt buộc cập nhật", "", SignatureType.MD5, "")
        updater.dialog.showUpdateDialog(activity, "2.0", "Bắt buộc cập nhật", "", UpdateType.UPDATE_FORCE, false)
        settle()
        val forced = dialog(activity)!!
        // A forced dialog hides its dismiss icon and, as checked next, ignores back presses.
        assertEquals(View.INVISIBLE, forced.requireView().findViewById<View>(R.id.ivKelinApkUpdaterUpdateDialogDismiss).visibility)
        forced.requireDialog().onBackPressed()
        settle()
        assertTrue(forced.requireDialog().isShowing)
        val sure = forced.requireView().findViewById<TextView>(R.id.tvKelinApkUpdaterSure)
        assertEquals("Cập nhật", sure.text.toString())
        sure.performClick()
        assertTrue(forced.requireDialog().isShowing)
        // The label is read right after the click with no settle, so it still shows the
        // in-progress text.
        assertEquals("Đang tải...", sure.text.toString())
        assertNotNull(dialog(activity))
    }
}
