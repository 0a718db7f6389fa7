/*
 * Adds spacing around RecyclerView items and picks the offsets from the LinearLayoutManager's
 * orientation. In a vertical list, each item gets top, left and right spacing, and the last item
 * also gets bottom spacing. In a horizontal list, each item gets top and bottom spacing, and every
 * item except the last gets right spacing.
 */
package app.ui

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

@Suppress("unused")

/**
 * @param horizontalSpacing 子View间水平间隔
 * @param verticalSpacing 子View间垂直间隔
 * @param includeEdge 是否将边框同等对待指定间隔
 */
class SpacingItemDecoration(
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int,
    private val includeEdge: Boolean = true
) : RecyclerView.ItemDecoration() {

    @SuppressLint("WrongConstant")
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        (parent.layoutManager as LinearLayoutManager).apply {
            // The cast throws when the RecyclerView's layout manager is not a LinearLayoutManager.
            if (orientation == LinearLayoutManager.VERTICAL) {
                // 最后一个 item 加 bottom 间隔
                if (parent.getChildAdapterPosition(view) == itemCount - 1) {
                    outRect.bottom = verticalSpacing
                }
                // 上次为 view 到顶边的间隔
                if (!includeEdge && parent.getChildAdapterPosition(view) == 0) {
                    // With includeEdge false and a vertical spacing of 8, the top offsets run 0,
                    // 8, 8 and so on, and the last item also gets a bottom of 8.
                    outRect.top = 0
                } else {
                    outRect.top = verticalSpacing
                }
                // 其余 item 边间隔
                outRect.right = horizontalSpacing
                outRect.left = horizontalSpacing
            } else {
                // 除最后一个 item 外加 right 间隔
                if (parent.getChildAdapterPosition(view) != itemCount - 1) {
                    outRect.right = horizontalSpacing
                }
                outRect.top = verticalSpacing
                // The left offset is always 0, so the gap between items comes only from right
                // offsets.
                outRect.left = 0
                outRect.bottom = verticalSpacing
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

    }
}
