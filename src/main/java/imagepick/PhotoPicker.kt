package imagepick

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore
import app.callback.ValueCallback
import media.picker.PickSource
import java.io.ByteArrayOutputStream

/**
 * The image picker ProfileImageClickListener calls, with only the members it uses. The caller fills
 * a Config and shows the source chooser itself; the picked image is fitted to the Config before upload.
 */
class PhotoPicker {
    companion object {
        /** The Config of the pick started last. */
        @JvmStatic var last: Config? = null

        /** The picked image fitted to the last pick's Config (unchanged when none, or when it isn't an image). */
        @JvmStatic fun fit(image: ByteArray): ByteArray = last?.fit(image) ?: image
    }

    class Config(@JvmField val activity: Activity) {
        @JvmField var cropEnabled = false
        @JvmField var cropSquare = false
        @JvmField var maxWidth = 0
        @JvmField var maxHeight = 0
        @JvmField var compressEnabled = false
        @JvmField var source = PickSource.BOTH
        @JvmField var callbackAdapter: PickerCallbackAdapter? = null

        /** Crops to a centred square, scales down to maxWidth by maxHeight and compresses as asked. */
        fun fit(image: ByteArray): ByteArray? {
            var bitmap = BitmapFactory.decodeByteArray(image, 0, image.size) ?: return null
            if (cropEnabled && cropSquare) {
                val side = minOf(bitmap.width, bitmap.height)
                bitmap = Bitmap.createBitmap(bitmap, (bitmap.width - side) / 2, (bitmap.height - side) / 2, side, side)
            }
            val scale = minOf(1f, maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height)
            if (scale < 1f) bitmap = Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
            val out = ByteArrayOutputStream()
            bitmap.compress(if (compressEnabled) Bitmap.CompressFormat.JPEG else Bitmap.CompressFormat.PNG, 80, out)
            return out.toByteArray()
        }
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
        PhotoPicker.last = config
        onPick(if (value == PickSource.GALLERY) Intent(Intent.ACTION_PICK).setType("image/*") else Intent(MediaStore.ACTION_IMAGE_CAPTURE))
    }
}
