/*
 * Binds each Moicapnhat item to a vertical list row, showing its name and last-chapter title and
 * loading its image. The click listener is attached during binding only when onItemClick is
 * already set, so rows bound earlier get none.
 */
package app.home.latest

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evveza.mobile.R
import com.evveza.mobile.model.home.Moicapnhat
import android.net.Uri
import util.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
class LatestStoryAdapter(data: ArrayList<Moicapnhat>) : BaseQuickAdapter<Moicapnhat, BaseViewHolder>(
    R.layout.item_product_vertical, data
) {
    /** A tap on an item hands its story id to this (the list opens that comic's detail). */
    var onItemClick: ((String) -> Unit)? = null
    var dismissListener: View.OnClickListener? = null
    var callback: (() -> Unit)? = null

    override fun convert(
        helper: BaseViewHolder,
        item: Moicapnhat
    ) {
        val product = item
        onItemClick?.let { click -> helper.itemView.setOnClickListener { click(product.storyID) } }
        helper.setText(R.id.tvProductName, product.storyName)
        helper.setText(R.id.tvProductPrice, product.storyTitleLastChap)

        // A value starting with "http" is loaded as given; any other value is treated as a path
        // and appended to a fixed base address before parsing.
        if (product.storyImage.startsWith("http")) {
            loadImage(helper.getView<ImageView>(R.id.ivProductImage), Uri.parse(product.storyImage), false)
        } else {
            loadImage(helper.getView<ImageView>(R.id.ivProductImage), Uri.parse(
                StringBuilder("https://reader.example")
                    .append(product.storyImage).toString()
            ), false)
        }
    }
}
