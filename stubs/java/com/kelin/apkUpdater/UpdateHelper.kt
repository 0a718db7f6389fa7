// Stand-in for kelin ApkUpdater (com.github.kelinZhou:ApkUpdater), which no registry serves: its apk-file helpers.
package com.kelin.apkUpdater

import android.content.Context
import java.io.File

object UpdateHelper {
    const val SP_NAME = "com_kelin_apkUpdater_config"
    const val KEY_APK_PATH = "com.kelin.apkUpdater.sp_key_download_apk_path"
    const val KEY_VERSION_CODE = "com.kelin.apkUpdater.sp_key_download_apk_version_code"

    /** The path of the last downloaded apk, or "" when there is none. */
    @JvmStatic
    fun getApkPathFromSp(context: Context): String =
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString(KEY_APK_PATH, "") ?: ""

    /** Deletes the last downloaded apk and forgets it. */
    @JvmStatic
    fun removeOldApk(context: Context) {
        val path = getApkPathFromSp(context)
        if (path.isNotEmpty()) File(path).delete()
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().remove(KEY_APK_PATH).remove(KEY_VERSION_CODE).apply()
    }
}
