/*
 * Fills each banner page with a GalleryHome image. getLayoutId names the item_banner_home layout,
 * and createViewHolder wraps each view in a BannerViewHolder. onBind then uses Glide to load the
 * page's image into the bannerhome_img view, showing a gray placeholder and applying ImageOptions.
 */
package app.home.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.evveza.mobile.R
import com.evveza.mobile.model.home.GalleryHome
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import image.ImageOptions

class GalleryBannerAdapter : BaseBannerAdapter<GalleryHome, BannerViewHolder>() {

    override fun onBind(
        holder: BannerViewHolder,
        data: GalleryHome?
    ) {
        val img = holder.itemView.findViewById<ImageView>(R.id.bannerhome_img)
        data.let {
            // A null page skips loading entirely, so the view keeps whatever it already shows.
            if (it != null) {
                val storyImage = data?.image
                Glide.with(img.context).load(storyImage)
                    .placeholder(ColorDrawable(Color.GRAY))
                    .apply(ImageOptions.create())
                    .into(img)
            }
        }
    }

    override fun createViewHolder(itemView: View): BaseViewHolder<GalleryHome> {
        return BannerViewHolder(itemView)
    }

    override fun getLayoutId(): Int = R.layout.item_banner_home
}
