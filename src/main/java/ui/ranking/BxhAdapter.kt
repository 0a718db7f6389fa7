package ui.ranking

import adapter.PopupSpinnerController
import android.graphics.Color
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.a_2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evveza.mobile.R
import com.evveza.mobile.model.bxh.BXHItem
import java.text.DecimalFormat
import java.util.ArrayList

class BxhAdapter(data: ArrayList<BXHItem>) :
    PopupSpinnerController(R.layout.item_bxh, data) {


    /**
     * The rank is 1-based and comes from the adapter position, which convert does not receive, so
     * it is set here before super binds the item.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.setText(R.id.tvIndex, (position + 1).toString())
        super.onBindViewHolder(holder, position)
    }

    override fun convert(holder: BaseViewHolder, item: BXHItem) {
        holder.setText(R.id.tvUserName, item.userName)
        // Name and alias share the level colour. parseColor throws IllegalArgumentException if
        // dangCapColor is not a valid colour string.
        holder.getView<TextView>(R.id.tvUserName)
            .setTextColor(Color.parseColor(item.userLevel.dangCapColor))
        holder.setText(R.id.tvAlias, item.userLevel.dangCapName)
        holder.getView<TextView>(R.id.tvAlias)
            .setTextColor(Color.parseColor(item.userLevel.dangCapColor))
        // Groups every three digits, so 1234567 shows as "1,234,567 EXP" with the locale's
        // separator.
        holder.setText(
            R.id.tvExp, "${
                DecimalFormat("#,###,###").format(
                    item.userEXP.toLong()
                )
            } EXP"
        )
        loadImage(holder.getView<ImageView>(R.id.ivAvatar), Uri.parse(item.userAvatar), true)
        with(a_2.Ooooooo(context)){
            OoOoooo(context)
                .oOoOooo(item.userLevel.dangCapAvatar)
                .oooooOo(holder.getView<ImageView>(R.id.ivBgAvatar))
        }
    }
}
