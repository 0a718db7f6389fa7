/*
 * Observes MeFragment data in two modes picked by kind. Kind 0 parses a ResultState with the
 * profile result handlers, and any other kind renders a nullable UserInfo2. A locked profile hides
 * the frame, resets the avatar, clears the stored session and shows a notice. An unlocked one
 * stores the session values, fills the view model and loads the frame and avatar images, and null
 * shows guest text. Views are found through requireView, which throws if the fragment has no view
 * when a value arrives.
 */
package app.profile.listeners

import android.net.Uri
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import app.ui.DismissAction
import app.ui.showDialog
import appsetup.getAppViewModel
import com.evveza.mobile.R
import com.evveza.mobile.model.profile.UserInfo2
import com.evveza.mobile.profile.MeFragment
import com.tencent.mmkv.MMKV
import util.resetImage
import util.loadImage
import util.setIsLogin
import util.setToken
import util.setUser
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.state.ResultState

class UserInfoObserver(private val fragment: MeFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val resultState = value as ResultState<Nothing>
                fragment.parseState(resultState, ProfileResultSuccessHandler, ProfileResultErrorHandler)
            }
            else -> {
                // A value that is not a UserInfo2 throws ClassCastException; unlike
                // ProfileStateObserver there is no catch around this cast.
                val userInfo = value as UserInfo2?
                val viewModel = fragment.mViewModel
                if (userInfo != null) {
                    if (userInfo.profile.isLocked) {
                        fragment.requireView().findViewById<AppCompatImageView>(R.id.imgProfileBoder).visibility = View.GONE
                        fragment.requireView().findViewById<AppCompatImageView>(R.id.imgProfile).resetImage()
                        // Same local logout as after a password change: login flag off, empty
                        // token, no stored user and a null app userInfo, all done before the
                        // notice dialog appears.
                        setIsLogin(false)
                        setToken("")
                        setUser(null)
                        getAppViewModel().userInfo.value = null
                        fragment.showDialog("Tài khoản của bạn đã bị khoá", "Thông báo", "Đồng ý", DismissAction)
                    } else {
                        // Storage is written before the view model and updateUserUi run, so the
                        // stored user, login flag and token already describe this profile when the
                        // UI is refreshed.
                        setUser(userInfo)
                        setIsLogin(true)
                        setToken(userInfo.token)
                        MMKV.defaultMMKV().encode("userID", userInfo.profile.userID)
                        // The single converted value goes to both myXu in MMKV and badgeCount, so
                        // the two always hold the same number after this branch.
                        val power = userInfo.profile.tinhThach.toInt()
                        MMKV.defaultMMKV().encode("myXu", power)
                        viewModel.guestName.set(userInfo.profile.TenTaiKhoan)
                        viewModel.homelessText.set(userInfo.profile.DanhHieu)
                        viewModel.badgeCount.set(power)
                        fragment.updateUserUi()
                        // An empty frame value hides the frame view; any other value shows it and
                        // loads it, with exceptions from parsing or loading only printed so the
                        // avatar load below still runs.
                        if (userInfo.profile.KhungDanhHieu == "") {
                            fragment.requireView().findViewById<AppCompatImageView>(R.id.imgProfileBoder).visibility = View.GONE
                        } else {

                            fragment.requireView().findViewById<AppCompatImageView>(R.id.imgProfileBoder).visibility = View.VISIBLE
                            try {
                                loadImage(
                                    fragment.requireView().findViewById<AppCompatImageView>(R.id.imgProfileBoder),
                                    Uri.parse(userInfo.profile.KhungDanhHieu),
                                    true
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        // The avatar load has no try/catch, unlike the frame load, so an exception
                        // here propagates out of onChanged.
                        loadImage(
                            fragment.requireView().findViewById<AppCompatImageView>(R.id.imgProfile),
                            Uri.parse(userInfo.profile.AnhDaiDien),
                            true
                        )
                    }
                } else {
                    // A null user shows the guest name, guest title and a zero badge count; stored
                    // session values and loaded images are left untouched in this branch.
                    viewModel.guestName.set("Khách thập phương")
                    viewModel.homelessText.set("Vô gia cư")
                    viewModel.badgeCount.set(0)
                    fragment.updateUserUi()
                }
            }
        }
    }
}
