/*
 * Binds a list of Truyen stories into item_product_vertical cards through view binding. Each card
 * shows the story image and the story name, and the last chapter title goes into the productPrice
 * view. Taps and long presses on the card root are handed to ClickHandler and
 * StoryLongClickListener, each of which receives this adapter and the story.
 */
package app.home.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemProductVerticalBinding
import app.listeners.ClickHandler
import com.evveza.mobile.R
import com.evveza.mobile.model.home.Truyen
import java.util.Locale
import longclick.StoryLongClickListener

class StoryListAdapter(
    val mArrayList: List<Truyen>,
    @JvmField val clickListener: StoryClickListenerHolder
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until the first holder is created, and each new holder overwrites it with its
     * parent's context.
     */
    var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_product_vertical, parent, false)
        return StoryViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val v = holder as StoryViewHolder
        val story = mArrayList[position]
        with(v.binding!!) {
            loadStoryImage(productImage, story.storyImage)
            val storyName = story.storyName
            // The name is lowercased and then only its first character is uppercased, so "hOME
            // sTORY" becomes "Home story". A null or empty name gives an empty string.
            productName?.text = if (storyName.isNullOrEmpty()) "" else
                storyName.lowercase(Locale.ROOT).capitalize(Locale.getDefault())
            layoutRoot?.setOnClickListener(ClickHandler(this@StoryListAdapter, story, 4))
            layoutRoot?.setOnLongClickListener(
                StoryLongClickListener(this@StoryListAdapter, story, 2)
            )
            productPrice?.text = story.storyTitleLastChap
        }
    }

    override fun getItemCount(): Int {
        return mArrayList.size
    }

    inner class StoryViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        var binding: ItemProductVerticalBinding? = ItemProductVerticalBinding.bind(view)
    }
}
