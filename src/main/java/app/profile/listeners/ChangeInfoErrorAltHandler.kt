/*
 * Shows a dialog for a failed info change: the exception's errorMsg when its message is non-null,
 * otherwise the generic try-again string resource.
 */
package app.profile.listeners

import app.ui.showDialog
import com.evveza.mobile.R
import com.evveza.mobile.profile.DoiThongTinFrgment
import me.hgj.jetpackmvvm.network.AppException

class ChangeInfoErrorAltHandler(private val fragment: DoiThongTinFrgment) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        if (it.message != null) {
            fragment.showDialog(it.errorMsg)
        } else {
            fragment.showDialog(fragment.getString(R.string.all_error_try_again))
        }
    }
}
