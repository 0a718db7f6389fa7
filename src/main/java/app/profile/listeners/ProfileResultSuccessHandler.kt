package app.profile.listeners

import appsetup.getAppViewModel
import com.evveza.mobile.model.profile.UserInfo2
import com.tencent.mmkv.MMKV

/**
 * Hands the fetched account to the shared userInfo, whose observer (UserInfoObserver kind 1)
 * saves the session and fills the profile tab. The account is fetched only for a stored session, so
 * a result delivered again after a logout (the tab's view is rebuilt) is not taken.
 */
object ProfileResultSuccessHandler : (UserInfo2) -> Unit {
    override fun invoke(it: UserInfo2) {
        if (MMKV.defaultMMKV().decodeBool("login", false)) getAppViewModel().userInfo.value = it
    }
}
