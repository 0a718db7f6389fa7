/*
 * Shows a registration failure in a dialog: the exception's errorMsg when a network is available,
 * otherwise the generic all_error_try_again string.
 */
package login

import app.ui.showDialog
import com.evveza.mobile.R
import com.evveza.mobile.login.RegisterFrgment
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.NetworkUtil

class RegisterErrorHandler(
    private val fragment: RegisterFrgment
): (AppException) -> Unit {
    override operator fun invoke(exception: AppException) {
        if(NetworkUtil.isNetworkAvailable(fragment.requireContext())){
            fragment.showDialog(exception.errorMsg)
        }else{
            fragment.showDialog(fragment.getString(R.string.all_error_try_again))
        }
    }
}
