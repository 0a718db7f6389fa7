// Stand-in for kelin ApkUpdater (com.github.kelinZhou:ApkUpdater), which no registry serves: the updater, with the
// members the app calls.
package com.kelin.apkUpdater

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.core.content.FileProvider
import com.kelin.apkUpdater.callback.IUpdateCallback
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
class ApkUpdater(dialog: UpdateDialogCallback?, @JvmField var callback: IUpdateCallback?, @Suppress("UNUSED_PARAMETER") unused: Any?) {

    class Builder {
        @JvmField var callback: IUpdateCallback? = null
    }

    /** The application context. */
    @JvmField val context: Context = AppContextHolder.context

    private val packageInfo by lazy { context.packageManager.getPackageInfo(context.packageName, 0) }

    /** The installed version code. */
    @JvmField val localVersionCode: Lazy<Int> = lazy { @Suppress("DEPRECATION") packageInfo.versionCode }

    /** The offered update. */
    @JvmField var updateInfo: UpdateInfoImpl? = null

    /** Whether the user may skip this version. */
    @JvmField var canSkipVersion = false

    /** Whether a newer version is offered. */
    @JvmField var haveNewVersion = false

    /** Whether the apk is installed as soon as it is downloaded. */
    @JvmField var autoInstall = false

    /** Whether a check has run. */
    @JvmField var isChecked = false

    /** Whether the update dialog is up. */
    var isDialogVisible = false

    /** Whether the offered apk is already downloaded. */
    @JvmField var isLoaded = false

    val dialog: UpdateDialogCallback = dialog ?: ApkUpdateDialog(this)

    private val mainHandler = Handler(Looper.getMainLooper())

    /** The installed version name. */
    fun localVersionName(): String = packageInfo.versionName ?: ""

    fun requireUpdateInfo(): UpdateInfoImpl = updateInfo ?: throw IllegalStateException("no update info")

    fun updateType(): UpdateType = updateInfo?.updateType ?: UpdateType.UPDATE_WEAK

    /** Gets the offered apk (or takes the one downloaded before) and hands it to the installer. */
    fun startDownload(updateType: UpdateType) {
        val info = requireUpdateInfo()
        val cached = File(UpdateHelper.getApkPathFromSp(context))
        if (isLoaded && cached.isFile) {
            finish(cached, info, updateType)
            return
        }
        Thread {
            val file = File(context.getExternalFilesDir(null) ?: context.filesDir, "update_${info.versionCode}.apk")
            val ok = runCatching {
                OkHttpClient().newCall(Request.Builder().url(info.downLoadsUrl).build()).execute().use { response ->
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
                    context.getSharedPreferences(UpdateHelper.SP_NAME, Context.MODE_PRIVATE).edit()
                        .putString(UpdateHelper.KEY_APK_PATH, file.absolutePath).putInt(UpdateHelper.KEY_VERSION_CODE, info.versionCode).apply()
                    isLoaded = true
                    finish(file, info, updateType)
                } else {
                    file.delete()
                    dialog.onDownloadFailed()
                    callback?.onFailed(true, false, localVersionName(), updateType)
                }
            }
        }.start()
    }

    private fun finish(apk: File, info: UpdateInfoImpl, updateType: UpdateType) {
        dialog.dismiss()
        val uri = FileProvider.getUriForFile(context, FileProviderConfig.fileProvider, apk)
        context.startActivity(
            Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        )
        callback?.onSuccess(info.versionName, updateType)
        callback?.onCompleted()
    }

    private fun digest(file: File, type: SignatureType): String =
        MessageDigest.getInstance(type.algorithm).digest(file.readBytes()).joinToString("") { "%02x".format(it) }
}
