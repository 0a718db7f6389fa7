package app.home.ui

import android.view.View
import com.evveza.mobile.model.home.GalleryHome
import pager.PageViewHolder

/**
 * This holder adds nothing beyond PageViewHolder. It is typed to GalleryHome pages.
 */
class BannerViewHolder(view: View) : PageViewHolder<GalleryHome>(view)
