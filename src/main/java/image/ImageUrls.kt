package image

import com.evveza.mobile.app.network.baseUrl

/**
 * Guest avatar pictures served by the backend; MeViewModel picks one at random.
 */
object ImageUrls {
    @JvmField
    val IMAGE_URL: Array<String> = arrayOf(1, 2, 3, 4).map { "${baseUrl()}images/avatar-$it.png" }.toTypedArray()
}
