package app.home.ui

import android.view.View
import com.evveza.mobile.model.home.GalleryHome
import com.zhpan.bannerview.BaseViewHolder

/**
 * This holder adds nothing beyond BaseViewHolder. It is typed to GalleryHome pages.
 */
class BannerViewHolder(view: View) : BaseViewHolder<GalleryHome>(view)
