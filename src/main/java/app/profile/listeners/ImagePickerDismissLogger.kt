/*
 * Writes a debug log line under the ImagePicker tag each time it is invoked.
 */
package app.profile.listeners

import android.util.Log

object ImagePickerDismissLogger : () -> Unit {
    override fun invoke() {
        Log.d("ImagePicker", "onDismiss")
    }
}
