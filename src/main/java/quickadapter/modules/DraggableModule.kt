/*
 * Sets up drag and move support for a quick adapter. The init block passes this module to an
 * ItemDragCallback and builds an ItemTouchHelper from that callback. The position helpers check
 * adapter positions against the adapter's data list.
 */
package quickadapter.modules

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import quickadapter.dragswipe.ItemDragCallback

/**
 * 拖拽以及移动模块
 */
class DraggableModule(val adapter: BaseQuickAdapter<*, *>) {
    var itemTouchHelper:ItemTouchHelper

    /**
     * Valid positions run from 0 to data.size - 1. With 3 items, position 2 passes, while 3 and -1
     * fail.
     */
    fun isPositionValid(position: Int): Boolean {
        return position >= 0 && position < adapter.data.size
    }

    fun getViewHolderPosition(viewHolder: RecyclerView.ViewHolder): Int {
        return viewHolder.adapterPosition
    }

    init {
        val callback = ItemDragCallback(this)
        itemTouchHelper = ItemTouchHelper(callback)
    }
}
