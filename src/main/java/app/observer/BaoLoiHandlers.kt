package app.observer

import android.widget.Toast
import app.ui.showDialog
import com.evveza.mobile.baoloi.BaoLoiFrgment
import com.evveza.mobile.model.MyBaseModel
import me.hgj.jetpackmvvm.network.AppException

/** The report was taken: the server's message as a toast. */
class BaoLoiSuccessHandler(private val fragment: BaoLoiFrgment) : (MyBaseModel) -> Unit {
    override fun invoke(result: MyBaseModel) {
        Toast.makeText(fragment.requireActivity(), result.message, Toast.LENGTH_SHORT).show()
    }
}

/** The report failed: the reason in a dialog. */
class BaoLoiErrorHandler(private val fragment: BaoLoiFrgment) : (AppException) -> Unit {
    override fun invoke(error: AppException) = fragment.showDialog(error.errorMsg)
}
