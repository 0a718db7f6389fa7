package listener

import android.widget.CompoundButton
import com.evveza.mobile.login.RegisterFrgment

/**
 * Check-box listener bound by the register screen; type 1 is its second "Hiện mật khẩu" box,
 * under the repeated password.
 */
class ClickListener(private val host: Any, private val type: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (type) {
            1 -> (host as RegisterFrgment).mViewModel.confirmPasswordVisible.set(isChecked)
        }
    }
}
