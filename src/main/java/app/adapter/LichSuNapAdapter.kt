package app.adapter

import app.model.PaymentHistoryItem
import cache.CachePolicy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The top-up history list: each row shows the card (type, face value, serial), then its status,
 * the coins it gave and when it was sent.
 */
class LichSuNapAdapter(data: ArrayList<PaymentHistoryItem>) :
    BaseQuickAdapter<PaymentHistoryItem, BaseViewHolder>(android.R.layout.simple_list_item_2, data), LoadMoreModule {

    var cachePolicy: CachePolicy = CachePolicy.DEFAULT

    override fun convert(holder: BaseViewHolder, item: PaymentHistoryItem) {
        holder.setText(android.R.id.text1, "${item.CardType} ${item.CardAmount} - ${item.CardSerial}")
        holder.setText(android.R.id.text2, "${item.Status} - ${item.TinhThach} tinh thạch - ${item.TimeCreate}")
    }
}
