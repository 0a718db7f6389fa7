/*
 * Shows a failed reward request as a dialog on the fragment, using errorMsg when a message exists
 * and a generic retry string otherwise.
 */
package ui.reward

import app.ui.showDialog
import com.evveza.mobile.R
import com.evveza.mobile.nhanthuong.NhanThuongFragment
import me.hgj.jetpackmvvm.network.AppException

class RewardErrorHandler(val fragment: NhanThuongFragment) : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        if (error.message != null) {
            fragment.showDialog(error.errorMsg)
        }
        else {
            fragment.showDialog(fragment.getString(R.string.all_error_try_again))
        }
    }
}
