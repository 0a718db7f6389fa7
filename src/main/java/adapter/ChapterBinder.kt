package adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evveza.mobile.R
import com.evveza.mobile.model.comic_list_chapter.ListChapter
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.TimeZone
import com.chad.library.adapter.base.BaseQuickAdapter
import timeutil.TimeFormatter

/**
 * Binds chapters through BaseQuickAdapter with item_list_chapter, formatting the update time
 * and marking the current chapter.
 */
class ChapterBinder(data: ArrayList<ListChapter>) :
    BaseQuickAdapter<ListChapter, BaseViewHolder>(R.layout.item_list_chapter, data) {

    /** Told of a row tap with this adapter, the row view and its position. */
    var clickListener: OnItemClickListener? = null
    /** The chapters shown, under the name the shared observers read. */
    val items: MutableList<ListChapter> get() = data

    fun notifyChanged() = notifyDataSetChanged()

    override fun convert(holder: BaseViewHolder, item: ListChapter) {
        val chapterItem = item

        holder.setText(R.id.tvTitle, chapterItem.name)

        val inputDate = chapterItem.dateupdate
        // The trailing Z marks UTC.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")
        var parsedDate: java.util.Date?
        var formattedDate: String? = null
        try {
            parsedDate = inputFormat.parse(inputDate)
        } catch (e: java.text.ParseException) {
            parsedDate = null
            e.printStackTrace()
        }

        // An update time that can't be parsed leaves the date label empty
        if (parsedDate != null) {
            formattedDate = TimeFormatter.format(this.context, parsedDate.time, false)
        }

        holder.setText(R.id.tvDate, formattedDate)
        if(chapterItem.currentChap){
            holder.getView<ImageView>(R.id.ivCurrentChap).visibility = View.VISIBLE
        }else{
            // INVISIBLE rather than GONE keeps the row layout the same whether or not this is the
            // current chapter.
            holder.getView<ImageView>(R.id.ivCurrentChap).visibility = View.INVISIBLE
        }

        // Unlike ChapterAdapter, a bought VIP chapter here shows ic_lock_open instead of ic_free.
        if (chapterItem.iChapVip != 0) {
            if (chapterItem.buy != 1) {
                holder.setImageResource(R.id.imageView9, R.drawable.ic_lock)
            } else {
                holder.setImageResource(R.id.imageView9, R.drawable.ic_lock_open)
            }
        } else {
            holder.setImageResource(R.id.imageView9, R.drawable.ic_free)
        }
        holder.itemView.setOnClickListener { clickListener?.onItemClick(this, it, holder.bindingAdapterPosition) }
    }
}
