package comment

import OOoOOOO.y2_2

import bindings.CheckBoxBindingAdapter

import android.graphics.Color
import android.net.Uri
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.a_2
import com.bumptech.glide.h_2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evveza.mobile.R
import com.evveza.mobile.comment.viewmodel.CommentItem

import util.loadImage

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

import oOoOOOO.vf

import texticon.TextIcon

class CommentAdapter(data: ArrayList<CommentItem>) :
    vf<CommentItem, BaseViewHolder>(data) {
    val TYPE_COMMENT = 1
    val TYPE_SUB_COMMENT = 2
    var replyListener: (CommentItem, Int) -> Unit = { _, _ -> }
    /**
     * CommentType 1 selects the top-level comment layout; every other value, including unknown
     * ones, falls back to the sub-comment layout.
     */
    init {
        oOoOooo= object: y2_2<CommentItem>(){
            override fun Ooooooo(data: List<CommentItem>, position: Int): Int {
                var viewType = TYPE_SUB_COMMENT
                val comment = data[position]
                when(comment.CommentType){
                    1->{ viewType = TYPE_COMMENT }
                }
                return viewType
            }

        }.also {
            it.ooooooo(TYPE_COMMENT, R.layout.item_comment)
            it.ooooooo(TYPE_SUB_COMMENT, R.layout.item_sub_comment)
        }

    }

    override fun oooOOoo(helper: BaseViewHolder, item: CommentItem) {
        helper.setText(R.id.tvUsername, item.UserNameComment)
        // Color.parseColor throws IllegalArgumentException on a malformed level color, so
        // DangCapColor must be a valid color string.
        helper.getView<TextView>(R.id.tvUsername)
            .setTextColor(Color.parseColor(item.UserLevel.DangCapColor))
        helper.setText(R.id.tvAlias, item.UserLevel.DangCapName)
        helper.getView<TextView>(R.id.tvAlias)
            .setTextColor(Color.parseColor(item.UserLevel.DangCapColor))

        a_2.Ooooooo(this.oOoOOoo())
            .OoOoooo(this.oOoOOoo())
            .oOoOooo(item.UserLevel.DangCapAvatar)
            .oooooOo(helper.getView<ImageView>(R.id.ivBgAvatar))
        helper.setText(R.id.tvComment, item.CommentContent)
        val tvDate = helper.getView<TextView>(R.id.tvDate)

        val currentDate = item.CommentDatePost
        // Built on each bind because SimpleDateFormat is not thread-safe and must not be shared.
        val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:SS'Z'")
        var date: Date? = null
        try {
            date = sdf.parse(currentDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // Requires CommentDatePost to match the pattern; otherwise date stays null and this throws
        // NullPointerException.
        CheckBoxBindingAdapter.bindRelativeDate(tvDate,date!!)

        // An empty avatar string selects a generated name icon instead of a network image.
        if (item.UserAvatar == "") {
            val glide = a_2.Ooooooo(oOoOOoo())
                .OoOoooo(oOoOOoo())
                .oOoOooo("http://brokenfortest")
            // Placeholder avatar drawn from the user's name
            val builder = TextIcon.Builder(oOoOOoo())
            builder.setLabel(item.UserNameComment)
            builder.iconSize = 120
            builder.textSize = 20
            builder.useLabelColor()
            builder.useDefaultColor()
            val drawable = builder.build()
            (glide.OOoOooo(drawable) as h_2)
                .oooooOo(helper.getView<ImageView>(R.id.ivAvatar))
        } else {
            val imageView = helper.getView<ImageView>(R.id.ivAvatar)
            val imageUrl = Uri.parse(item.UserAvatar)
            loadImage(imageView, imageUrl, true)
        }
        // Set on every bind so a recycled holder's listener always refers to the item now shown.
        helper.getView<LinearLayout>(R.id.llReplyComment)
            .setOnClickListener(ClickHandler(this, item, helper))
    }

}
