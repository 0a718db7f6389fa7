/*
 * Launches the fragment's pickImageLauncher with whatever Intent it is handed.
 */
package app.profile.listeners

import android.content.Intent
import com.evveza.mobile.profile.DoiThongTinFrgment

class ImagePickResultHandler(private val fragment: DoiThongTinFrgment) : (Intent) -> Unit {
    override fun invoke(it: Intent) {
        fragment.pickImageLauncher.launch(it)
    }
}
