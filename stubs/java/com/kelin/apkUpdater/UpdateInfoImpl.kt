// Stand-in for kelin ApkUpdater (com.github.kelinZhou:ApkUpdater), which no registry serves: the types the app
// calls by these names (UpdateInfo, UpdateType, SignatureType, the activity stack).
package n3

import android.app.Activity
import updater.AppContextHolder

/** What the server offers: the apk's address, version, texts, and the digest to check it with. */
class k_2(
    @JvmField val ooooooo: String,
    @JvmField val Ooooooo: Int,
    private val versionName: String,
    val updateType: l_2,
    private val title: CharSequence,
    private val content: CharSequence,
    val signatureType: i_2,
    val signature: String
) {
    fun OOooooo(): String = versionName
    fun Ooooooo(): CharSequence = title
    fun ooooooo(): CharSequence = content
}

enum class l_2 { UPDATE_WEAK, UPDATE_FORCE }

enum class i_2(val algorithm: String) { MD5("MD5"), SHA1("SHA-1") }

/** The activity stack the application reports to AppContextHolder. */
object ooooooo_2 {
    /** The newest live activity, or null. */
    @JvmStatic
    fun ooooooo(): Activity? = AppContextHolder.activities.lastOrNull { !it.isFinishing }
}
