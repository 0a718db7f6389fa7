/*
 * Lets ItemTouchHelper reorder a DraggableModule's list by vertical drags only, with swiping off.
 * Each step of a drag swaps the two entries in the adapter's data and reports the move, keeping
 * rows and data in one order.
 */
package quickadapter.dragswipe

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import quickadapter.modules.DraggableModule
import java.util.Collections

/**
 * Lets a long press drag an item up or down the list; the item moves in the adapter's data too.
 */
class ItemDragCallback(private val module: DraggableModule) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val from = module.getViewHolderPosition(source)
        val to = module.getViewHolderPosition(target)
        // If either position fails the module's check, the move is refused and nothing changes.
        if (!module.isPositionValid(from) || !module.isPositionValid(to)) return false
        Collections.swap(module.adapter.data, from, to)
        module.adapter.notifyItemMoved(from, to)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
}
