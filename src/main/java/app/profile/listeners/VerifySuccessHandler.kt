package app.profile.listeners

import android.widget.Toast
import appsetup.getAppViewModel
import com.evveza.mobile.model.MyBaseModel
import com.evveza.mobile.profile.XacThucTaiKhoanFrgment
import me.hgj.jetpackmvvm.ext.nav
import util.setIsLogin

/**
 * The code was accepted. The token stored by login or register is now a full session: the login
 * flag is set and the refresh counter bumped, so the profile tab fetches and saves the account.
 */
class VerifySuccessHandler(private val fragment: XacThucTaiKhoanFrgment) : (MyBaseModel) -> Unit {
    override fun invoke(it: MyBaseModel) {
        Toast.makeText(fragment.context, it.message, Toast.LENGTH_LONG).show()
        setIsLogin(true)
        getAppViewModel().count.value = getAppViewModel().count.value?.plus(1)
        fragment.nav().navigateUp()
    }
}
