/*
 * Renders a fetched chapter in the reading screen's web view. It marks the page as loaded and
 * hides the purchase bar. It then decrypts the chapter body with the AES key from CryptoKeys and
 * loads the result behind a short HTML header.
 */
package app.dorsavan.callbacks

import android.util.Base64
import android.view.View
import com.evveza.mobile.dorsavan.ReadComicFragment
import com.evveza.mobile.model.readcomic.DataReadComic
import crypto.CryptoKeys
import java.security.Key
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

class LoadChapterContent(private val fragment: ReadComicFragment) : (DataReadComic) -> Unit {
    override fun invoke(data: DataReadComic) {
        fragment.loadsir.showSuccess()

        val vb = fragment.mViewBind
        vb.llBuyVip.visibility = View.GONE
        vb.webView.settings.apply {
            useWideViewPort = true
            loadWithOverviewMode = true
        }
        val source = buildString {

            // The viewport meta and image style shrink wide images to the screen width while
            // keeping zoom enabled.
            append("""<head><meta name="viewport" content="width=device-width, user-scalable=yes" /></head>""")
            append("<style>img{display: inline; height: auto !important; max-width: 100% !important;}</style>\n")

        }
        val chapContent = data.currentchap.chapContent

        // chapter content arrives Base64-encoded and AES-encrypted; any failure shows an empty body
        val htmlData = try {
            val key = CryptoKeys.key
            val secretKey: Key = SecretKeySpec(key, "AES")
            val cipher: Cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, secretKey)
            cipher.doFinal(Base64.decode(chapContent, Base64.NO_WRAP))
        } catch (tr: Exception) {
            null
        }

        val decodedString = String(htmlData ?: "".toByteArray(), Charsets.UTF_8)
        // If decryption failed, htmlData was null, so the web view receives the header followed by
        // an empty string.
        vb.webView.loadDataWithBaseURL(null, source + decodedString, "text/html", null, null)
    }


}
