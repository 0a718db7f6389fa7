/*
 * Shows an account-verification failure in a dialog on the verification screen. The text depends
 * on connectivity: the server's errorMsg when a network is available, the generic try-again string
 * offline.
 */
package app.profile.listeners

import app.ui.showDialog
import com.evveza.mobile.R
import com.evveza.mobile.profile.XacThucTaiKhoanFrgment
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.NetworkUtil

/** The error of both account-verification requests (the code, and sending a new one). */
typealias VerifyErrorHandler = VerifyAccountErrorHandler

class VerifyAccountErrorHandler(private val fragment: XacThucTaiKhoanFrgment) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // Connectivity is checked when the error arrives, not when the request was sent.
        if (NetworkUtil.isNetworkAvailable(fragment.requireContext())) {
            fragment.showDialog(it.errorMsg)
        } else {
            fragment.showDialog(fragment.getString(R.string.all_error_try_again))
        }
    }
}
