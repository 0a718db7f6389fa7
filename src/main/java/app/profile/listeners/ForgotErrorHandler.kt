package app.profile.listeners

import app.ui.showDialog
import com.evveza.mobile.R
import com.evveza.mobile.profile.QuenMatKhauFrgment
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.NetworkUtil

class ForgotErrorHandler(private val fragment: QuenMatKhauFrgment) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // The server message is shown only while a network is available; offline, the generic
        // try-again string is shown instead.
        if (NetworkUtil.isNetworkAvailable(fragment.requireContext())) {
            fragment.showDialog(it.errorMsg)
        } else {
            fragment.showDialog(fragment.getString(R.string.all_error_try_again))
        }
    }
}
