package dialoglisteners

import android.content.DialogInterface
import imagepick.ImagePickerDialog
import imagepick.PickerCallbackAdapter

/** Cancelling the image source chooser reports no source. */
class ChooserCancelListener(private val callback: ImagePickerDialog) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) = callback.onResult(null)
}

/** The chooser closing, whichever way, runs the picker's dismiss callback. */
class ChooserDismissListener(private val listener: PickerCallbackAdapter?, private val callback: ImagePickerDialog) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        listener?.onDismiss()
    }
}

/** The chooser's cancel button (type 0) reports no source. */
class CancelButtonListener(private val callback: ImagePickerDialog, private val type: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = callback.onResult(null)
}
