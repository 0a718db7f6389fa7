package app.ui.observer

import unnamed.showErrorMessage
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.NetworkUtil

/**
 * Shows an empty message when loading the ranking fails.
 */
class LoadErrorAction(private val fragment: BxhFragment) : (me.hgj.jetpackmvvm.network.AppException) -> Unit {
    /**
     * The exception's details are never read. requireContext() throws if the fragment is no longer
     * attached.
     */
    override fun invoke(it: me.hgj.jetpackmvvm.network.AppException) {
        // Check whether the network is available
        if (NetworkUtil.isNetworkAvailable(fragment.requireContext())) {
            fragment.loadsir.showErrorMessage("")
        } else {
            fragment.loadsir.showErrorMessage("")
        }
    }
}
