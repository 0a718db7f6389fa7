/*
 * Shows a dialog for a failed info change, choosing by connectivity: the exception's errorMsg when
 * a network is available, otherwise the generic try-again string.
 */
package app.profile.listeners

import app.ui.showDialog
import com.evveza.mobile.R
import com.evveza.mobile.profile.DoiThongTinFrgment
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.NetworkUtil

class ChangeInfoErrorHandler(private val fragment: DoiThongTinFrgment) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the error arrives.
        if (NetworkUtil.isNetworkAvailable(fragment.requireContext())) {
            fragment.showDialog(it.errorMsg)
        } else {
            fragment.showDialog(fragment.getString(R.string.all_error_try_again))
        }
    }
}
