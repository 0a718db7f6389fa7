package adapter

import android.view.View
import android.widget.ImageView
import binding.CheckBoxBindingAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evveza.mobile.R
import com.evveza.mobile.model.comic_list_chapter.ListChapter
import java.text.SimpleDateFormat
import java.util.ArrayList
import base.PopupSpinnerController

/**
 * Binds chapters through PopupSpinnerController with item_list_chapter, formatting the update time
 * and marking the current chapter.
 */
class ChapterBinder(data: ArrayList<ListChapter>) :
    PopupSpinnerController(R.layout.item_list_chapter, data) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val chapterItem = item as ListChapter

        holder.setText(R.id.tvTitle, chapterItem.name)

        val inputDate = chapterItem.dateupdate
        // The trailing Z is matched as a literal, not read as a zone, so the time is taken in the
        // device's default time zone.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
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
            formattedDate = CheckBoxBindingAdapter.formatDate(this.context, parsedDate.time, false)
        }

        holder.setText(R.id.tvDate, formattedDate)
        if(chapterItem.isCurrentChap){
            holder.getView<ImageView>(R.id.ivCurrentChap).visibility = View.VISIBLE
        }else{
            // INVISIBLE rather than GONE keeps the row layout the same whether or not this is the
            // current chapter.
            holder.getView<ImageView>(R.id.ivCurrentChap).visibility = View.INVISIBLE
        }

        // Unlike ChapterAdapter, a bought VIP chapter here shows ic_lock_open instead of ic_free.
        if (chapterItem.iChapVip != 0) {
            if (chapterItem.isBuy() != 1) {
                holder.setImageResource(R.id.imageView9, R.drawable.ic_lock)
            } else {
                holder.setImageResource(R.id.imageView9, R.drawable.ic_lock_open)
            }
        } else {
            holder.setImageResource(R.id.imageView9, R.drawable.ic_free)
        }
    }
}
