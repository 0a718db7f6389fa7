package image

import com.bumptech.glide.request.RequestOptions
import com.evveza.mobile.R

/** Glide's options for covers and gift pictures: the placeholder while loading and on failure. */
object ImageOptions {
    fun create(): RequestOptions = RequestOptions().placeholder(R.drawable.bg_placeholder).error(R.drawable.bg_placeholder)
}
