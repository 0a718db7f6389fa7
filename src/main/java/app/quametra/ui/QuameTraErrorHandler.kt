/*
 * Serves as a function on AppException for QuameTraFragment: when the message is non-null it shows
 * errorMsg in a dialog, otherwise the all_error_try_again string.
 */
package app.quametra.ui

import app.ui.showDialog
import com.evveza.mobile.R
import com.evveza.mobile.quametra.QuameTraFragment
import me.hgj.jetpackmvvm.network.AppException

class QuameTraErrorHandler(private val fragment: QuameTraFragment) : (AppException) -> Unit {
    override fun invoke(e: AppException) {
        if (e.message != null) fragment.showDialog(e.errorMsg)
        else fragment.showDialog(fragment.getString(R.string.all_error_try_again))
    }
}
