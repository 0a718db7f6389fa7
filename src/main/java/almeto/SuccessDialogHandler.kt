package almeto

import com.evveza.mobile.R
import com.evveza.mobile.napxu.NapxuFragment
import com.evveza.mobile.napxu.viewmodel.NapxuModel
import p5.ooooooo_2
import unnamed.ButtonClickListener

class SuccessDialogHandler(private val  fragment: NapxuFragment ): (NapxuModel) -> Unit {
    override fun invoke(item: NapxuModel) {
        // The loading state is cleared before the dialog, in the same order as the error handler.
        fragment.loadService.showSuccess()
        ooooooo_2(fragment.requireContext()).apply {
            OoOoooo()
            // The message is shown as is, with no fallback text.
            oOooooo(item.message)
            OoOoooo = true
            OOOoooo()
            Ooooooo(false)
            // This uses code 20, where the error dialog uses 21.
            OOooooo(
                oOOOooo.resources.getString(android.R.string.ok),
                ButtonClickListener(fragment, 20)
            )
            ooooooo(R.color.colorAccent)
            OooOooo()
        }
    }
}
