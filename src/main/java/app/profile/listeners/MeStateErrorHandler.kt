package app.profile.listeners

import app.ui.showDialog
import com.evveza.mobile.R
import com.evveza.mobile.profile.MeFragment
import com.tencent.mmkv.MMKV
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.NetworkUtil

/**
 * The auto-unlock switch was refused: it is stored as off, as when the answer cannot be read.
 */
class MeStateErrorHandler(private val fragment: MeFragment) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        MMKV.defaultMMKV().encode("setIsAutoVIP", false)
        if (NetworkUtil.isNetworkAvailable(fragment.requireContext())) {
            fragment.showDialog(it.errorMsg)
        } else {
            fragment.showDialog(fragment.getString(R.string.all_error_try_again))
        }
    }
}
