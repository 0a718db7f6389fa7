/*
 * Turns an AppException into a blocking dialog on the given fragment. It ends the fragment's
 * loading state, then shows a non-cancelable sheet whose OK button goes to a DispatchCallback
 * built with the fragment.
 */
package almeto

import app.callbacks.DispatchCallback
import com.evveza.mobile.R
import com.evveza.mobile.napxu.NapxuFragment
import me.hgj.jetpackmvvm.network.AppException
import com.marcoscg.dialogsheet.DialogSheet

class ErrorDialogHandler(private val  fragment: NapxuFragment ): (AppException) -> Unit {
    override fun invoke(err: AppException) {
        // The localized fallback text is used only when the exception's message is null; any
        // non-null message replaces it.
        var  content = fragment.getString(R.string.all_error_try_again)
        err.message?.let{
            content = it
        }
        fragment.loadService.showSuccess()
        DialogSheet(fragment.requireContext()).apply {
            setMessage(content)
            coloredNavigationBar = true
            setCancelable(false)
            setPositiveButton(
                context.resources.getString(android.R.string.ok),
                DispatchCallback(fragment, 21)
            )
            setButtonsColorRes(R.color.colorAccent)
            show()
        }
    }
}
