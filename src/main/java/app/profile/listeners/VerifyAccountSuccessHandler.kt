package app.profile.listeners

import android.widget.Toast
import com.evveza.mobile.model.MyBaseModel
import com.evveza.mobile.profile.XacThucTaiKhoanFrgment

/**
 * A new code was sent (tvResendCode); the screen stays open for it.
 */
class VerifyAccountSuccessHandler(private val fragment: XacThucTaiKhoanFrgment) : (MyBaseModel) -> Unit {
    override fun invoke(it: MyBaseModel) {
        Toast.makeText(fragment.context, it.message, Toast.LENGTH_LONG).show()
    }
}
