/*
 * Ends the fragment's loading state and shows the NapxuModel's message in a dialog sheet that
 * cannot be cancelled. It can be left only through its OK button, whose click is handled by a
 * ButtonClickListener built with the fragment.
 */
package almeto

import com.evveza.mobile.R
import com.evveza.mobile.napxu.NapxuFragment
import com.evveza.mobile.napxu.viewmodel.NapxuModel
import com.marcoscg.dialogsheet.DialogSheet
import unnamed.ButtonClickListener

class SuccessDialogHandler(private val  fragment: NapxuFragment ): (NapxuModel) -> Unit {
    override fun invoke(item: NapxuModel) {
        fragment.loadService.showSuccess()
        DialogSheet(fragment.requireContext()).apply {
            setMessage(item.message)
            coloredNavigationBar = true
            setCancelable(false)
            setPositiveButton(
                context.resources.getString(android.R.string.ok),
                ButtonClickListener(fragment, 20)
            )
            setButtonsColorRes(R.color.colorAccent)
            show()
        }
    }
}
