/*
 * After registration succeeds, saves the returned token under myToken in the default MMKV store,
 * as LoginSuccessHandler does, and follows the xacThucTaiKhoanFrgment action.
 */
package login

import com.evveza.mobile.R
import com.evveza.mobile.login.RegisterFrgment
import com.evveza.mobile.model.profile.ActiveAccount
import com.tencent.mmkv.MMKV
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class RegisterSuccessHandler(
    private val fragment: RegisterFrgment
): (ActiveAccount) -> Unit {

    override operator fun invoke(data: ActiveAccount) {
        MMKV.defaultMMKV().encode("myToken", data.token)
        fragment.nav().navigateAction(R.id.action_registerFrgment_to_xacThucTaiKhoanFrgment)
    }
}
