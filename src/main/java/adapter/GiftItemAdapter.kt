package adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evveza.mobile.R
import com.evveza.mobile.model.quametra.QuaTangItem
import java.util.ArrayList
import base.PopupSpinnerController

/**
 * Binds QuaTangItem gifts into item_qua_tang rows through PopupSpinnerController.
 */
class GiftItemAdapter(data: ArrayList<QuaTangItem>) :
    PopupSpinnerController(R.layout.item_qua_tang, data) {


    override fun convert(holder: BaseViewHolder, item: Any) {

        val component = item as QuaTangItem

        holder.setText(R.id.tvTitle, component.name)
        // The count label is the fixed prefix followed by component.total.
        holder.setText(
            R.id.tvSoLuong, "Đã tặng: ${component.total}"
        )

        // Loads the gift image into the icon view
        com.bumptech.glide.a_2.Ooooooo(context).OoOoooo(context).oOoOooo(component.image)
            .oooooOo(holder.getView<ImageView>(R.id.imageView9))
    }
}
