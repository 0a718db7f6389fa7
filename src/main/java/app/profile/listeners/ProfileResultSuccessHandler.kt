package app.profile.listeners

import appsetup.getAppViewModel
import com.evveza.mobile.model.profile.UserInfo2

/**
 * Hands the fetched account to the shared userInfo, whose observer (UserInfoObserver kind 1)
 * saves the session and fills the profile tab.
 */
object ProfileResultSuccessHandler : (UserInfo2) -> Unit {
    override fun invoke(it: UserInfo2) {
        getAppViewModel().userInfo.value = it
    }
}
