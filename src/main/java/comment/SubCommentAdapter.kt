/*
 * Binds comment rows like CommentAdapter: it uses item_comment for commentType 1 and
 * item_sub_comment for every other type. Unlike CommentAdapter, it fills the date view with the
 * item's StoryName rather than a formatted time. The reply area gets a ClickHandler. A tap
 * anywhere else on the row reports the row's view type, item and current position through
 * buttonClickListener, which the owner replaces.
 */
package comment

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate

import texticon.TextIcon

import android.graphics.Color
import android.net.Uri
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import app.comic.ui.ClickHandler

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evveza.mobile.R
import com.evveza.mobile.comment.viewmodel.CommentItem

import util.loadImage

import java.util.ArrayList

import com.chad.library.adapter.base.BaseDelegateMultiAdapter

class SubCommentAdapter(data: ArrayList<CommentItem>) :
BaseDelegateMultiAdapter<CommentItem, BaseViewHolder>(data) {
    companion object {
        const val DEFAULT_TYPE = 0
    }
    val TYPE_COMMENT = 1
    val TYPE_SUB_COMMENT = 2
    var replyListener: (CommentItem, Int) -> Unit = { _, _ -> }
    /** Told of a row tap with the row's view type, its comment and its position. */
    var buttonClickListener: (Int, CommentItem, Int) -> Unit = { _, _, _ -> }
    init {
        setMultiTypeDelegate(object: BaseMultiTypeDelegate<CommentItem>(){
            override fun getItemType(data: List<CommentItem>, position: Int): Int {
                // Every commentType other than 1 falls through here, e.g. commentType 0 gives
                // TYPE_SUB_COMMENT (2).
                var viewType = TYPE_SUB_COMMENT

                val comment = data[position]
                when(comment.commentType){
                    1->{ viewType = TYPE_COMMENT }
                }
                return viewType
            }

        }.also {
            // Both view types share the layouts CommentAdapter uses, so the view ids looked up in
            // convert exist in each.
            it.addItemType(TYPE_COMMENT, R.layout.item_comment)
            it.addItemType(TYPE_SUB_COMMENT, R.layout.item_sub_comment)
        })

    }

    override fun convert(helper: BaseViewHolder, item: CommentItem) {
        helper.setText(R.id.tvUsername, item.userNameComment)
        // Color.parseColor throws IllegalArgumentException on a malformed string, so dangCapColor
        // must be a valid color string.
        helper.getView<TextView>(R.id.tvUsername)
            .setTextColor(Color.parseColor(item.userLevel.dangCapColor))
        helper.setText(R.id.tvAlias, item.userLevel.dangCapName)
        helper.getView<TextView>(R.id.tvAlias)
            .setTextColor(Color.parseColor(item.userLevel.dangCapColor))

        Glide.with(context)
            .load(item.userLevel.dangCapAvatar)
            .into(helper.getView<ImageView>(R.id.ivBgAvatar))
        helper.setText(R.id.tvComment, item.commentContent)
        // No date parsing here; tvDate shows StoryName as given.
        helper.setText(R.id.tvDate, item.StoryName)

        // An empty userAvatar gets a generated label icon as Glide's placeholder; otherwise the
        // value is parsed as a Uri for loadImage.
        if (item.userAvatar == "") {
            val glide = Glide.with(context)
                .load("http://brokenfortest")
            // Placeholder avatar drawn from the user's name
            val builder = TextIcon.Builder(context)
            builder.setLabel(item.userNameComment)
            builder.iconSize = 120
            builder.textSize = 20
            builder.useLabelColor()
            builder.useDefaultColor()
            val drawable = builder.build()
            glide.placeholder(drawable)
                .into(helper.getView<ImageView>(R.id.ivAvatar))
        } else {
            val imageView = helper.getView<ImageView>(R.id.ivAvatar)
            val imageUrl = Uri.parse(item.userAvatar)
            loadImage(imageView, imageUrl, true)
        }
        helper.getView<LinearLayout>(com.evveza.mobile.R.id.llReplyComment)
            .setOnClickListener(ClickHandler(this, item, helper,1))
        // The position is read when the tap happens, not at bind time, so it follows inserts and
        // removals made since; RecyclerView reports NO_POSITION (-1) if the holder has no current
        // adapter position.
        helper.itemView.setOnClickListener { buttonClickListener(helper.itemViewType, item, helper.bindingAdapterPosition) }
    }
}
