package image

import com.evveza.mobile.app.network.baseUrl

/**
 * Guest avatar pictures served by the backend; MeViewModel picks one at random.
 */
object ImageUrls {
    @JvmField
    val IMAGE_URL: Array<String> = Array(4) { "${baseUrl()}images/avatar-${it + 1}.png" }
}
