package util

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads the picture at uri into view; a circle-cropped one when circle is true (avatars). */
fun loadImage(view: ImageView, uri: Uri, circle: Boolean) {
    val request = Glide.with(view).load(uri)
    (if (circle) request.circleCrop() else request).into(view)
}

/** Takes the loaded picture off the view. */
fun ImageView.resetImage() {
    Glide.with(this).clear(this)
    setImageDrawable(null)
}
