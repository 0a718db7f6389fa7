// Stand-in for MultiTagFlowLayout (com.framework.tagflow), which no registry serves: the members this app calls.
package com.framework.tagflow

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import tagflow.TagFlowData

/** Shows the adapter's tags in rows that wrap; a click on a tag checks or unchecks it. */
class MultiTagFlowLayout(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {
    interface TagStatusCallBack {
        fun tagChecked()
        fun tagUnChecked()
    }

    private val gap = (8 * resources.displayMetrics.density).toInt()
    private val observer = object : DataSetObserver() {
        override fun onChanged() = reloadData()
    }

    /** The tags; the layout remakes them on the adapter's notifyDataSetChanged. */
    var adapter: TagFlowData<*>? = null
        set(value) {
            field = value
            value?.registerDataSetObserver(observer)
        }

    /** Told of each check and uncheck. */
    var tagStatusCallBack: TagStatusCallBack? = null

    /** Remakes the tag views from the adapter, all unchecked. */
    fun reloadData() {
        removeAllViews()
        val adapter = adapter ?: return
        for (i in 0 until adapter.count) addView(adapter.getView(i, null, this).apply { setOnClickListener { toggle(this) } })
    }

    private fun toggle(tag: View) {
        if (!tag.isSelected && maxSelectedIds >= 0 && children.count { it.isSelected } >= maxSelectedIds) return
        tag.isSelected = !tag.isSelected
        if (tag.isSelected) tagStatusCallBack?.tagChecked() else tagStatusCallBack?.tagUnChecked()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(width, resolveSize(flow(width, false) + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        flow(width, true)
    }

    /** Goes through the tags row by row, placing them if place; returns the rows' height. */
    private fun flow(width: Int, place: Boolean): Int {
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        for (tag in children) {
            if (x > paddingLeft && x + tag.measuredWidth > width - paddingRight) {
                x = paddingLeft
                y += rowHeight + gap
                rowHeight = 0
            }
            if (place) tag.layout(x, y, x + tag.measuredWidth, y + tag.measuredHeight)
            x += tag.measuredWidth + gap
            rowHeight = maxOf(rowHeight, tag.measuredHeight)
        }
        return y - paddingTop + rowHeight
    }

    companion object {
        /** The most tags checked at once; -1 for no limit. */
        @JvmField
        var maxSelectedIds = -1

        /** Unchecks every checked tag of layout. */
        @JvmStatic
        fun handleClick(layout: MultiTagFlowLayout) = layout.children.filter { it.isSelected }.forEach(layout::toggle)
    }
}
