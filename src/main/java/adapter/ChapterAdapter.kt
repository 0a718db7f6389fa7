/*
 * Shows a fixed list of chapters in a RecyclerView. onCreateViewHolder inflates item_list_chapter
 * and caches its views in a ChapterViewHolder. onBindViewHolder fills in the title, the raw
 * dateupdate string and the lock icon from the chapter at that position. Each row's tap goes to an
 * ItemClickListener built from this adapter and the position. The adapter only reads the list it
 * is given.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.evveza.mobile.R
import com.evveza.mobile.model.comic_list_chapter.ListChapter

class ChapterAdapter(
    val mArrayList: List<ListChapter>,
    context: Context,
    val onClickListener: ChapterClickHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself, while parent still
        // supplies the layout params.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_list_chapter, parent, false)
        return ChapterViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val chapterItem = mArrayList[position]
        // The cast holds because onCreateViewHolder returns a ChapterViewHolder for every view
        // type.
        val viewHolder = holder as ChapterViewHolder

        viewHolder.titleView.text = mArrayList[position].name
        viewHolder.dateView.text = mArrayList[position].dateupdate
        // The lock shows only when iChapVip is nonzero and buy is not 1. A bought VIP
        // chapter and a free chapter both show ic_free.
        if (chapterItem.iChapVip != 0) {
            if (chapterItem.buy != 1) {
                viewHolder.lockIcon.setImageResource(R.drawable.ic_lock)
            } else {
                viewHolder.lockIcon.setImageResource(R.drawable.ic_free)
            }
        } else {
            // Every branch sets an image, so a recycled row never keeps the previous chapter's
            // icon.
            viewHolder.lockIcon.setImageResource(R.drawable.ic_free)
        }
        // 0 selects the chapter-click action of the shared listener
        viewHolder.rootLayout.setOnClickListener(ItemClickListener(this, position, 0))

    }

    override fun getItemCount(): Int {
        return mArrayList.size
    }

    /**
     * Looks up the four views once per holder, so rebinding a recycled row skips findViewById.
     */
    inner class ChapterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById(R.id.tvTitle)
        val dateView: TextView = view.findViewById(R.id.tvDate)
        val rootLayout: ConstraintLayout = view.findViewById(R.id.clRoot)
        val lockIcon: ImageView = view.findViewById(R.id.imageView9)
    }
}
