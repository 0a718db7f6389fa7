package adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evveza.mobile.R
import com.evveza.mobile.model.quametra.QuaTangItem
import java.util.ArrayList
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * Binds QuaTangItem gifts into item_qua_tang rows through BaseQuickAdapter.
 */
class GiftItemAdapter(data: ArrayList<QuaTangItem>) :
    BaseQuickAdapter<QuaTangItem, BaseViewHolder>(R.layout.item_qua_tang, data) {

    /** Told of a row tap with this adapter, the row view and its position. */
    var itemListener: OnItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: QuaTangItem) {

        holder.setText(R.id.tvTitle, item.name)
        // The count label is the fixed prefix followed by item.total.
        holder.setText(
            R.id.tvSoLuong, "Đã tặng: ${item.total}"
        )

        // Loads the gift image into the icon view
        Glide.with(context).load(item.image)
            .into(holder.getView<ImageView>(R.id.imageView9))
        holder.itemView.setOnClickListener { itemListener?.onItemClick(this, it, holder.bindingAdapterPosition) }
    }
}
