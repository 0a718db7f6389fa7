/*
 * Binds CommentItem rows to one of two layouts and fills each row with the user's name, level name
 * and color, level image, comment text, post time and avatar. The multi-type delegate set in init
 * picks the layout from commentType before convert runs. convert then looks up the same view ids
 * whichever layout was chosen. The reply area's clicks go to a ClickHandler.
 */
package comment

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate

import app.comic.ui.ClickHandler
import mode.AdapterMode
import timeutil.TimeFormatter

import android.graphics.Color
import android.net.Uri
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evveza.mobile.R
import com.evveza.mobile.comment.viewmodel.CommentItem

import util.loadImage

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.TimeZone

import com.chad.library.adapter.base.BaseDelegateMultiAdapter

import texticon.TextIcon

class CommentAdapter(data: ArrayList<CommentItem>) :
    BaseDelegateMultiAdapter<CommentItem, BaseViewHolder>(data) {
    /**
     * View type for top-level comments; only commentType 1 maps here, selecting item_comment.
     */
    val TYPE_COMMENT = 1
    val TYPE_SUB_COMMENT = 2
    var replyListener: (CommentItem, Int) -> Unit = { _, _ -> }
    /** The screen the list serves; set by its fragment. */
    var adapterMode = AdapterMode.COMMENT
    init {
        setMultiTypeDelegate(object: BaseMultiTypeDelegate<CommentItem>(){
            override fun getItemType(data: List<CommentItem>, position: Int): Int {
                // Any commentType other than 1 falls through to the sub-comment type, e.g.
                // commentType 0 or 3 both yield TYPE_SUB_COMMENT (2).
                var viewType = TYPE_SUB_COMMENT
                val comment = data[position]
                when(comment.commentType){
                    1->{ viewType = TYPE_COMMENT }
                }
                return viewType
            }

        }.also {
            // Links each value getItemType can return to the layout inflated for it.
            it.addItemType(TYPE_COMMENT, R.layout.item_comment)
            it.addItemType(TYPE_SUB_COMMENT, R.layout.item_sub_comment)
        })

    }

    /**
     * Runs for each row as it is bound, on whichever layout the delegate chose, so every view
     * filled here is set again on each rebind.
     */
    override fun convert(helper: BaseViewHolder, item: CommentItem) {
        helper.setText(R.id.tvUsername, item.userNameComment)
        // Color.parseColor throws IllegalArgumentException on a malformed string, so dangCapColor
        // must be a valid color such as "#RRGGBB"; the same color also tints the alias below.
        helper.getView<TextView>(R.id.tvUsername)
            .setTextColor(Color.parseColor(item.userLevel.dangCapColor))
        helper.setText(R.id.tvAlias, item.userLevel.dangCapName)
        helper.getView<TextView>(R.id.tvAlias)
            .setTextColor(Color.parseColor(item.userLevel.dangCapColor))

        Glide.with(context)
            .load(item.userLevel.dangCapAvatar)
            .into(helper.getView<ImageView>(R.id.ivBgAvatar))
        helper.setText(R.id.tvComment, item.commentContent)
        val tvDate = helper.getView<TextView>(R.id.tvDate)

        val currentDate = item.commentDatePost
        // The quoted 'T' and 'Z' are literal characters, so only strings shaped exactly like this
        // pattern parse.
        val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        // The trailing Z marks UTC.
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        var date: Date? = null
        try {
            // parse throws ParseException when the text doesn't fit the pattern; the catch only
            // logs, leaving date null.
            date = sdf.parse(currentDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // A post date that doesn't match the pattern leaves the date label empty.
        tvDate.text = if (date != null) TimeFormatter.format(context, date.time, false) else ""

        // An empty userAvatar takes the generated-icon branch; any other value is parsed as a Uri
        // and handed to loadImage.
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
            // The generated icon is set as Glide's placeholder for ivAvatar.
            glide.placeholder(drawable)
                .into(helper.getView<ImageView>(R.id.ivAvatar))
        } else {
            val imageView = helper.getView<ImageView>(R.id.ivAvatar)
            val imageUrl = Uri.parse(item.userAvatar)
            loadImage(imageView, imageUrl, true)
        }
        // The listener is set again on every bind, so it always carries the item currently shown
        // in this holder.
        helper.getView<LinearLayout>(R.id.llReplyComment)
            .setOnClickListener(ClickHandler(this, item, helper, 1))
    }

}
