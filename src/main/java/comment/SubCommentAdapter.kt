package comment

import OOoOOOO.y2_2

import texticon.TextIcon

import android.graphics.Color
import android.net.Uri
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import clicklisteners.ItemClickHandler

import com.bumptech.glide.a_2
import com.bumptech.glide.h_2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evveza.mobile.R
import com.evveza.mobile.comment.viewmodel.CommentItem

import util.loadImage

import java.util.ArrayList

import oOoOOOO.vf

class SubCommentAdapter(data: ArrayList<CommentItem>) :
vf<CommentItem, BaseViewHolder>(data) {
    companion object {
        const val DEFAULT_TYPE = 0
    }
    val TYPE_COMMENT = 1
    val TYPE_SUB_COMMENT = 2
    /**
     * Defaults to a no-op so it can be invoked before a caller assigns one.
     */
    var replyListener: (CommentItem, Int) -> Unit = { _, _ -> }
    /**
     * Same mapping as CommentAdapter: CommentType 1 uses the comment layout, any other value the
     * sub-comment layout.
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
        // Color.parseColor throws on a malformed DangCapColor, failing the whole bind.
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
        // In this list the date view shows the story name, not a posting time.
        helper.setText(R.id.tvDate, item.StoryName)

        // An empty UserAvatar gets a name-based icon; any other value is parsed as a URI.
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
        // Replaced on every bind so the listener matches the item currently held by this recycled
        // holder.
        helper.getView<LinearLayout>(com.evveza.mobile.R.id.llReplyComment)
            .setOnClickListener(ItemClickHandler(this, item, helper,1))
    }
}
