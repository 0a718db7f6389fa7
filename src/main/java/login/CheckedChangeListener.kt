package login

import android.widget.CompoundButton
import com.evveza.mobile.login.RegisterFrgment
import com.evveza.mobile.profile.DoiMatKhauFrgment
import com.evveza.mobile.profile.MeFragment

/**
 * Check-box listener of the account screens; type picks the screen host belongs to.
 */
class CheckedChangeListener(private val host: Any, private val type: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (type) {
            // Register: "Hiện mật khẩu" under the password field
            1 -> (host as RegisterFrgment).mViewModel.passwordVisible.set(isChecked)
            // Change password: the third "show" box
            2 -> (host as DoiMatKhauFrgment).mViewModel.phoneError.set(isChecked)
            // Profile: the auto-unlock switch; the answer goes to autoUnlockLiveData
            4 -> (host as MeFragment).requestViewModel.AutoUnLockChapter(isChecked.toString())
        }
    }
}
