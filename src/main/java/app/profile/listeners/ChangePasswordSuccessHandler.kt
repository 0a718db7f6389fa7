/*
 * After a successful password change, navigates up and shows a toast, then clears the local
 * session. It sets the login flag to false, empties the token, drops the stored user and nulls the
 * app userInfo, and finally bumps the app count.
 */
package app.profile.listeners

import android.widget.Toast
import appsetup.getAppViewModel
import com.evveza.mobile.model.MyBaseModel
import com.evveza.mobile.profile.DoiMatKhauFrgment
import util.setIsLogin
import util.setToken
import util.setUser
import me.hgj.jetpackmvvm.ext.nav

class ChangePasswordSuccessHandler(private val fragment: DoiMatKhauFrgment) : (MyBaseModel) -> Unit {
    override fun invoke(it: MyBaseModel) {
        fragment.nav().navigateUp()
        Toast.makeText(fragment.context, "Đã đổi thành công", Toast.LENGTH_LONG).show()
        setIsLogin(false)
        setToken("")
        setUser(null)
        getAppViewModel().userInfo.value = null
        // getAppViewModel is called for each read and write; a null count stays null, otherwise it
        // grows by one.
        getAppViewModel().count.value = getAppViewModel().count.value?.plus(1)
    }
}
