// Stand-in for kelin ApkUpdater (com.github.kelinZhou:ApkUpdater), which no registry serves: the updater, under the
// name and member names the app calls.
package n3

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.core.content.FileProvider
import g7.b0
import o3.b_2
import okhttp3.OkHttpClient
import okhttp3.Request
import updater.ApkUpdateDialog
import updater.AppContextHolder
import updater.FileProviderConfig
import updater.UpdateDialogCallback
import java.io.File
import java.security.MessageDigest

/**
 * Compares an offered version with the installed one, shows the update dialog, downloads the apk
 * over HTTP, checks its digest and hands it to the installer.
 */
class a_2(dialog: UpdateDialogCallback?, @JvmField var Ooooooo: b_2?, @Suppress("UNUSED_PARAMETER") unused: Any?) {

    class ooooooo_2 {
        @JvmField var ooooooo: b_2? = null
    }

    /** The application context. */
    @JvmField val oOoOooo: Context = AppContextHolder.context

    private val packageInfo by lazy { oOoOooo.packageManager.getPackageInfo(oOoOooo.packageName, 0) }

    /** The installed version code. */
    @JvmField val OOOOooo: Lazy<Int> = lazy { @Suppress("DEPRECATION") packageInfo.versionCode }

    /** The offered update. */
    @JvmField var OoOoooo: k_2? = null

    /** Whether the user may skip this version. */
    @JvmField var OOoOooo = false

    /** Whether a newer version is offered. */
    @JvmField var oOOoooo = false

    /** Whether the apk is installed as soon as it is downloaded. */
    @JvmField var oooOooo = false

    /** Whether a check has run. */
    @JvmField var OOOoooo = false

    /** Whether the update dialog is up. */
    var isDialogVisible = false

    /** Whether the offered apk is already downloaded. */
    @JvmField var ooOoooo = false

    private val dialog: UpdateDialogCallback = dialog ?: ApkUpdateDialog(this)

    private val mainHandler = Handler(Looper.getMainLooper())

    /** The installed version name. */
    fun ooOoooo(): String = packageInfo.versionName ?: ""

    fun oOOoooo(): k_2 = OoOoooo ?: throw IllegalStateException("no update info")

    fun OOOoooo(): l_2 = OoOoooo?.updateType ?: l_2.UPDATE_WEAK

    fun OOooooo(): UpdateDialogCallback = dialog

    /** Gets the offered apk (or takes the one downloaded before) and hands it to the installer. */
    fun startDownload(updateType: l_2) {
        val info = oOOoooo()
        val cached = File(b0.OOOOOoo(oOoOooo))
        if (ooOoooo && cached.isFile) {
            finish(cached, info, updateType)
            return
        }
        Thread {
            val file = File(oOoOooo.getExternalFilesDir(null) ?: oOoOooo.filesDir, "update_${info.Ooooooo}.apk")
            val ok = runCatching {
                OkHttpClient().newCall(Request.Builder().url(info.ooooooo).build()).execute().use { response ->
                    val body = response.body()
                    check(response.isSuccessful && body != null) { "HTTP ${response.code()}" }
                    val total = body!!.contentLength()
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            var done = 0L
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                done += n
                                if (total > 0) mainHandler.post { dialog.onProgressUpdated((done * 100 / total).toInt()) }
                            }
                        }
                    }
                }
                check(info.signature.isEmpty() || digest(file, info.signatureType).equals(info.signature, true)) { "bad digest" }
            }.isSuccess
            mainHandler.post {
                if (ok) {
                    oOoOooo.getSharedPreferences(b0.SP_NAME, Context.MODE_PRIVATE).edit()
                        .putString(b0.KEY_APK_PATH, file.absolutePath).putInt(b0.KEY_VERSION_CODE, info.Ooooooo).apply()
                    ooOoooo = true
                    finish(file, info, updateType)
                } else {
                    file.delete()
                    dialog.onDownloadFailed()
                    Ooooooo?.ooooooo(true, false, ooOoooo(), updateType)
                }
            }
        }.start()
    }

    private fun finish(apk: File, info: k_2, updateType: l_2) {
        dialog.dismiss()
        val uri = FileProvider.getUriForFile(oOoOooo, FileProviderConfig.fileProvider, apk)
        oOoOooo.startActivity(
            Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        )
        Ooooooo?.Ooooooo(info.OOooooo(), updateType)
        Ooooooo?.oOooooo()
    }

    private fun digest(file: File, type: i_2): String =
        MessageDigest.getInstance(type.algorithm).digest(file.readBytes()).joinToString("") { "%02x".format(it) }
}
