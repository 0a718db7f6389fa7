package app.home.latest

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evveza.mobile.R
import com.evveza.mobile.model.home.Moicapnhat
import android.net.Uri
import util.loadImage
import ui.PopupSpinnerController
import unnamed.StringBuilders
import util.text.TextChecks

class LatestStoryAdapter(data: ArrayList<Moicapnhat>) : PopupSpinnerController(
    R.layout.item_product_vertical, data
) {
    override fun convert(
        helper: BaseViewHolder,
        item: Any
    ) {
        // Throws ClassCastException if the item is not a Moicapnhat.
        val product = item as Moicapnhat
        helper.setText(R.id.tvProductName, product.storyName)
        helper.setText(R.id.tvProductPrice, product.storyTitleLastChap)

        // Values starting with "http", which also covers https, are used as-is. Anything else is
        // treated as a path and prefixed with the reader host.
        if (TextChecks.startsWith(product.storyImage, "http")) {
            loadImage(helper.getView<ImageView>(R.id.ivProductImage), Uri.parse(product.storyImage), false)
        } else {
            loadImage(helper.getView<ImageView>(R.id.ivProductImage), Uri.parse(
                StringBuilders.builderOf("https://reader.example")
                    .append(product.storyImage).toString()
            ), false)
        }
    }
}
