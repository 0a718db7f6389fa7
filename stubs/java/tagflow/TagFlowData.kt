// Stand-in for the tag adapter of MultiTagFlowLayout (com.framework.tagflow), which no registry serves.
package tagflow

import android.widget.BaseAdapter

/** Tags of type T; subclasses make each tag's view in getView. */
abstract class TagFlowData<T> : BaseAdapter() {
    /** The tags in order; call notifyDataSetChanged after changing them. */
    val tagDatas = ArrayList<T>()

    override fun getCount() = tagDatas.size

    override fun getItem(position: Int): T? = tagDatas.getOrNull(position)

    override fun getItemId(position: Int) = position.toLong()
}
