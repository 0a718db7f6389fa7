/*
 * Shows a login failure in a dialog on the fragment: the exception's errorMsg when its message is
 * non-null, otherwise the generic try-again string.
 */
package login

import app.ui.showDialog
import com.evveza.mobile.R
import com.evveza.mobile.login.LoginFragment
import me.hgj.jetpackmvvm.network.AppException

class LoginErrorHandler(
    private val fragment: LoginFragment
): (AppException) -> Unit {
    override operator fun invoke(exception: AppException) {
        if(exception.message != null){
            fragment.showDialog(exception.errorMsg)
        }else{
            fragment.showDialog(fragment.getString(R.string.all_error_try_again))
        }
    }
}
