package quickadapter.modules

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper as n_2
import com.chad.library.adapter.base.BaseQuickAdapter as PopupSpinnerController
import quickadapter.dragswipe.ItemDragCallback

/**
 * 拖拽以及移动模块
 */
class DraggableModule(val adapter: PopupSpinnerController<*, *>) {
    var itemTouchHelper:n_2

    fun isPositionValid(position: Int): Boolean {
        // Valid range is 0 until the data size; with 5 items, 0..4.
        return position >= 0 && position < adapter.data.size
    }

    fun getViewHolderPosition(viewHolder: RecyclerView.ViewHolder): Int {
        // This is -1 when the holder has no adapter position, which isPositionValid rejects.
        return viewHolder.adapterPosition
    }

    init {
        val callback = ItemDragCallback(this)
        itemTouchHelper = n_2(callback)
    }
}
