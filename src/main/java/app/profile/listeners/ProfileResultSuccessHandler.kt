package app.profile.listeners

import appsetup.getAppViewModel
import com.evveza.mobile.model.profile.UserInfo2
import com.tencent.mmkv.MMKV

/**
 * Hands the fetched account to the shared userInfo, whose observer (UserInfoObserver kind 1)
 * saves the session and fills the profile tab. Only the stored session's account is taken, so a
 * result delivered again when the tab's view is rebuilt (after a logout, or a login as another
 * account) is not.
 */
object ProfileResultSuccessHandler : (UserInfo2) -> Unit {
    override fun invoke(it: UserInfo2) {
        if (MMKV.defaultMMKV().decodeBool("login", false) && it.token == MMKV.defaultMMKV().decodeString("myToken", "")) getAppViewModel().userInfo.value = it
    }
}
