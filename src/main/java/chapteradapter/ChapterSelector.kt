package chapteradapter

import adapter.ItemClickListener
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evveza.mobile.R
import com.evveza.mobile.model.comic_list_chapter.ListChapter

/**
 * The reader's drawer list of chapters in item_list_chapter rows. The row at selectedPosition is
 * marked as the chapter being read; a tap goes to listener through ItemClickListener (kind 1).
 */
class ChapterSelector(
    @JvmField val items: List<ListChapter>,
    context: Context?,
    @JvmField val listener: ChapterSelectListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    var selectedPosition = -1

    fun selectPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_list_chapter, parent, false)
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val chapter = items[position]
        val view = holder.itemView
        view.findViewById<TextView>(R.id.tvTitle).text = chapter.name
        view.findViewById<TextView>(R.id.tvDate).text = chapter.dateupdate
        // A VIP chapter not yet bought shows the lock.
        view.findViewById<ImageView>(R.id.imageView9).setImageResource(
            if (chapter.iChapVip != 0 && chapter.buy != 1) R.drawable.ic_lock else R.drawable.ic_free
        )
        view.findViewById<ImageView>(R.id.ivCurrentChap).visibility =
            if (position == selectedPosition) View.VISIBLE else View.INVISIBLE
        view.setOnClickListener(ItemClickListener(this, position, 1))
    }

    override fun getItemCount(): Int = items.size
}
