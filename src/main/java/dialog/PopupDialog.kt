package dialog

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The pop-up sheet of the comic list's filter: a bottom sheet that may be dragged down to close.
 */
class PopupDialog(context: Context) : BottomSheetDialog(context) {

    fun setDraggable(draggable: Boolean) {
        behavior.isDraggable = draggable
    }

    fun showPopupWindow() = show()
}
