package almeto

import app.callbacks.DispatchCallback
import com.evveza.mobile.R
import com.evveza.mobile.napxu.NapxuFragment
import me.hgj.jetpackmvvm.network.AppException
import p5.ooooooo_2

/**
 * This implements a function type, so it can be passed directly as an error callback.
 */
class ErrorDialogHandler(private val  fragment: NapxuFragment ): (AppException) -> Unit {
    override fun invoke(err: AppException) {
        // The generic retry text is used only when the exception carries no message.
        var  content = fragment.getString(R.string.all_error_try_again)
        err.message?.let{
            content = it
        }
        // The loading state is cleared before the dialog is shown.
        fragment.loadService.showSuccess()
        ooooooo_2(fragment.requireContext()).apply {
            OoOoooo()
            oOooooo(content)
            OoOoooo = true
            OOOoooo()
            Ooooooo(false)
            // This uses code 21, where the success dialog uses 20.
            OOooooo(
                oOOOooo.resources.getString(android.R.string.ok),
                DispatchCallback(fragment, 21)
            )
            ooooooo(R.color.colorAccent)
            OooOooo()
        }
    }
}
