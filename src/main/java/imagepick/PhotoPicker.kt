package imagepick

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import app.callback.ValueCallback
import media.picker.PickSource

/**
 * The image picker ProfileImageClickListener calls, with only the members it uses. The caller fills
 * a Config and shows the source chooser itself; crop, size and compress settings are kept, not applied.
 */
class PhotoPicker {
    companion object

    class Config(@JvmField val activity: Activity) {
        @JvmField var cropEnabled = false
        @JvmField var cropSquare = false
        @JvmField var maxWidth = 0
        @JvmField var maxHeight = 0
        @JvmField var compressEnabled = false
        @JvmField var source = PickSource.BOTH
        @JvmField var callbackAdapter: PickerCallbackAdapter? = null
    }
}

/** Wraps the dismiss callback given to the picker; the chooser calls onDismiss when it closes. */
class PickerCallbackAdapter(private val listener: () -> Unit) {
    fun onDismiss() = listener()
}

/**
 * Answer of the source chooser: a chosen source is kept in config and its pick intent handed to
 * onPick (gallery pick or camera capture); null, a cancelled chooser, does nothing.
 */
class ImagePickerDialog(private val config: PhotoPicker.Config, private val onPick: (Intent) -> Unit) : ValueCallback<PickSource?> {
    override fun onResult(value: PickSource?) {
        if (value == null) return
        config.source = value
        onPick(if (value == PickSource.GALLERY) Intent(Intent.ACTION_PICK).setType("image/*") else Intent(MediaStore.ACTION_IMAGE_CAPTURE))
    }
}
