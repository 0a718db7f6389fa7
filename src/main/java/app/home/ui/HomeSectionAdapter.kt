/*
 * Shows the home screen as a vertical list of sections, one item_home row per HomeItemModel2.
 * Binding a row sets the section name as its header and puts a listener on its more button. It
 * also fills an inner three-column grid with a new StoryListAdapter over the section's stories.
 * Story clicks in that grid go to onClickListener together with the section's id.
 */
package app.home.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.ItemClickListener
import app.ui.GridSpacingDecoration
import com.evveza.mobile.R
import com.evveza.mobile.model.HomeItemModel2
import util.DimensionUtils
import unnamed.setupRecyclerView

class HomeSectionAdapter(
    val mArrayList: List<HomeItemModel2>,
    val context: Context?,
    val onClickListener: StoryClickListenerHolder,
    val onSeemoreClickListener: SeeMoreClickListenerHolder
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_home, parent, false)
        return HomeSectionViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = mArrayList[position]
        if (model != null) {
            val v = holder as HomeSectionViewHolder
            v.header.text = mArrayList[position].name
            v.moreButton.setOnClickListener(ItemClickListener(this, position, 2))
            // Clicks inside the grid report the section's id, not the story's.
            val storyListAdapter = StoryListAdapter(
                mArrayList = model.data,
                clickListener = StoryClickListenerHolder { _, product ->
                    val id = mArrayList[position].id
                    // This lookup runs when a story is clicked, using the position captured when
                    // the row was bound.
                    onClickListener.onStoryClick(id, product)
                }
            )
            // Each bind builds a new inner adapter, and the flag tells RecyclerView that changes
            // to adapter content do not resize the grid itself.
            v.recyclerView.setHasFixedSize(true)
            // The 3 spans here match the span count of 3 passed to GridSpacingDecoration below, so
            // keep the two in step.
            val mLayoutManager = GridLayoutManager(context, 3)
            v.recyclerView.setupRecyclerView(mLayoutManager, storyListAdapter)
            // A recycled holder keeps the spacing it was given first.
            if (v.recyclerView.itemDecorationCount == 0) v.recyclerView.addItemDecoration(
                GridSpacingDecoration(
                    3,
                    DimensionUtils.dpToPx(8f), false
                )
            )
            // The cast throws if the grid's parent gives it layout params that are not
            // MarginLayoutParams.
            val layoutParams = v.recyclerView.getLayoutParams() as ViewGroup.MarginLayoutParams
            val cardSpacingVertical: Int = 0
            val cardSpacingHorizontal: Int = 0
            // On every bind all four margins become zero, replacing any margins the item_home
            // layout gave the grid.
            layoutParams.setMargins(
                cardSpacingHorizontal,
                cardSpacingVertical,
                cardSpacingHorizontal,
                cardSpacingVertical
            )
            v.recyclerView.setLayoutParams(layoutParams)
        }
    }

    override fun getItemCount(): Int {
        return mArrayList.size
    }

    /**
     * Views are looked up once, when the holder is created, and reused on every later bind.
     */
    inner class HomeSectionViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val recyclerView: RecyclerView
        val header: TextView
        val moreButton: ImageView

        init {
            header = view.findViewById<TextView>(R.id.header)
            // The cast throws if the view with id more is absent or is not an ImageView.
            moreButton = view.findViewById<View>(R.id.more) as ImageView
            recyclerView = view.findViewById(R.id.main_item_app_recycler_view)
        }
    }
}
