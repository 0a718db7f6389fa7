/*
 * Builds one view per tag for a tag flow layout. In add mode each position gets a new TagView;
 * otherwise layout_tag_item is inflated. An item without text falls back to a label built from the
 * position.
 */
package adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import tagflow.TagFlowData
import com.evveza.mobile.R
import ui.tag.TagView
import unnamed.StringBuilders

@SuppressLint("ViewHolder")
class TagAdapter(
    val mActivity: Activity,
    var addMode: Boolean
) : TagFlowData<TagItem>() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // addMode is a var, so changing it alters which view later getView calls return.
        if (addMode) {
            return TagView(mActivity).apply {
                text = getItem(position)?.text ?: StringBuilders.buildLabel("add tag", position)
            }
        } else {
            val view = LayoutInflater.from(mActivity).inflate(R.layout.layout_tag_item, parent, false)
            view.findViewById<TextView>(R.id.stock_name).text = getItem(position)?.text ?: StringBuilders.buildLabel("tag", position)
            return view
        }
    }
}
