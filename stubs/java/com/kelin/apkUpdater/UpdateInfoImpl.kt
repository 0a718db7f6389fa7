// Stand-in for kelin ApkUpdater (com.github.kelinZhou:ApkUpdater), which no registry serves: the types the app
// calls (UpdateInfo, UpdateType, SignatureType, the activity stack).
package com.kelin.apkUpdater

import android.app.Activity
import updater.AppContextHolder

/** What the server offers: the apk's address, version, texts, and the digest to check it with. */
class UpdateInfoImpl(
    @JvmField val downLoadsUrl: String,
    @JvmField val versionCode: Int,
    val versionName: String,
    val updateType: UpdateType,
    val updateMessageTitle: CharSequence,
    val updateMessage: CharSequence,
    val signatureType: SignatureType,
    val signature: String
)

enum class UpdateType { UPDATE_WEAK, UPDATE_FORCE }

enum class SignatureType(val algorithm: String) { MD5("MD5"), SHA1("SHA-1") }

/** The activity stack the application reports to AppContextHolder. */
object ActivityStackManager {
    /** The newest live activity, or null. */
    @JvmStatic
    fun stackTopActivity(): Activity? = AppContextHolder.activities.lastOrNull { !it.isFinishing }
}
