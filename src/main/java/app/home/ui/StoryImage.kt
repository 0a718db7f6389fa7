package app.home.ui

import android.net.Uri
import android.widget.ImageView
import util.loadImage

/** Loads a story cover: an http(s) address as it is, anything else as a path on the reader host. */
fun loadStoryImage(view: ImageView, storyImage: String) =
    loadImage(view, Uri.parse(if (storyImage.startsWith("http")) storyImage else "https://reader.example$storyImage"), false)
