package adapters

import cache.CachePolicy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evveza.mobile.thongbao.viewmodel.MyNotification

/**
 * The notifications list: each row shows the notification's text and when it was sent.
 */
class NotificationAdapter(data: ArrayList<MyNotification>) :
    BaseQuickAdapter<MyNotification, BaseViewHolder>(android.R.layout.simple_list_item_2, data) {

    var cachePolicy: CachePolicy = CachePolicy.DEFAULT

    override fun convert(holder: BaseViewHolder, item: MyNotification) {
        holder.setText(android.R.id.text1, item.Content)
        holder.setText(android.R.id.text2, item.TimeUpdate)
    }
}
