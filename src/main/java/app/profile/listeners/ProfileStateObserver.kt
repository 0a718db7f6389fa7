/*
 * Observes one of two kinds of value for MeFragment, chosen by kind. Kind 0 takes a nullable Int
 * and requests user info when the value is non-null and MMKV's login flag is true. Any other kind
 * treats the value as a ResultState and passes it to parseState with the Me state success and
 * error handlers.
 */
package app.profile.listeners

import androidx.lifecycle.Observer
import app.ui.showDialog
import com.evveza.mobile.R
import com.evveza.mobile.profile.MeFragment
import com.tencent.mmkv.MMKV
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.state.ResultState

class ProfileStateObserver(private val fragment: MeFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // A value that is not an Int throws ClassCastException here; a null value skips
                // the request entirely.
                val result = value as Int?
                result?.let {
                    if (MMKV.defaultMMKV().decodeBool("login", false)) {
                        fragment.requestViewModel.getUserInfo()
                    }
                }
            }
            else -> {
                // Only the outer ResultState type is checked at runtime. Any exception from the
                // cast or from parseState and its handlers lands in the catch, which clears
                // setIsAutoVIP in MMKV and shows the try-again dialog.
                try {
                    @Suppress("UNCHECKED_CAST")
                    val resultState = value as ResultState<Nothing>
                    fragment.parseState(resultState, MeStateSuccessHandler(fragment), MeStateErrorHandler(fragment))
                } catch (e: Exception) {
                    MMKV.defaultMMKV().encode("setIsAutoVIP", false)
                    fragment.showDialog(fragment.getString(R.string.all_error_try_again))
                }
            }
        }
    }
}
