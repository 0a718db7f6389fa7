/*
 * Binds ranking rows into item_bxh. The overridden onBindViewHolder first writes the 1-based rank
 * from the adapter position, then lets the base adapter call convert with the item. convert fills
 * the name and alias, both tinted by the level color, the formatted EXP, the user avatar and the
 * level frame image.
 */
package ui.ranking

import android.graphics.Color
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evveza.mobile.R
import com.evveza.mobile.model.bxh.BXHItem
import java.text.DecimalFormat
import java.util.ArrayList
import util.loadImage

class BxhAdapter(data: ArrayList<BXHItem>) :
    BaseQuickAdapter<BXHItem, BaseViewHolder>(R.layout.item_bxh, data) {


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.setText(R.id.tvIndex, (position + 1).toString())
        super.onBindViewHolder(holder, position)
    }

    override fun convert(holder: BaseViewHolder, item: BXHItem) {
        holder.setText(R.id.tvUserName, item.userName)
        // Color.parseColor throws IllegalArgumentException if dangCapColor is not a parseable
        // color string.
        holder.getView<TextView>(R.id.tvUserName)
            .setTextColor(Color.parseColor(item.userLevel.dangCapColor))
        holder.setText(R.id.tvAlias, item.userLevel.dangCapName)
        holder.getView<TextView>(R.id.tvAlias)
            .setTextColor(Color.parseColor(item.userLevel.dangCapColor))
        // Groups thousands with the default locale's separator, so 1234567 becomes "1,234,567 EXP"
        // under an English locale.
        holder.setText(
            R.id.tvExp, "${
                DecimalFormat("#,###,###").format(
                    item.userEXP.toLong()
                )
            } EXP"
        )
        loadImage(holder.getView<ImageView>(R.id.ivAvatar), Uri.parse(item.userAvatar), true)
        with(Glide.with(context)){
            load(item.userLevel.dangCapAvatar)
                .into(holder.getView<ImageView>(R.id.ivBgAvatar))
        }
    }
}
