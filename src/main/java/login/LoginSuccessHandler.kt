/*
 * Handles a successful login response, branching on data.profile.daXacThuc. When true, it stores
 * the user, login flag and token, writes userID and myXu to the default MMKV store, publishes the
 * user to the app view model and navigates up. Otherwise it saves only the token under myToken and
 * follows the xacThucTaiKhoanFrgment action.
 */
package login

import appsetup.getAppViewModel
import com.evveza.mobile.R
import com.evveza.mobile.login.LoginFragment
import com.evveza.mobile.model.profile.UserInfo2
import com.tencent.mmkv.MMKV
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import util.setIsLogin
import util.setToken
import util.setUser

class LoginSuccessHandler(
    private val fragment: LoginFragment
): (UserInfo2) -> Unit {
    override operator fun invoke(data: UserInfo2) {
        if(data.profile.daXacThuc){
            setUser(data)
            setIsLogin(true)
            setToken(data.token)
            MMKV.defaultMMKV().encode("userID", data.profile.userID)
            MMKV.defaultMMKV().encode("myXu", data.profile.tinhThach.toInt())
            getAppViewModel().userInfo.value = data
            fragment.nav().navigateUp()
        }else{
            MMKV.defaultMMKV().encode("myToken", data.token)
            fragment.nav().navigateAction(R.id.action_loginFragment_to_xacThucTaiKhoanFrgment)
        }
    }
}
