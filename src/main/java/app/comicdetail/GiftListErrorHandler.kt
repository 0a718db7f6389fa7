/*
 * Shows the error state on the gift list fragment's load service for any AppException, whatever
 * its message.
 */
package app.comicdetail

import app.ui.ErrorStateCallback
import me.hgj.jetpackmvvm.network.AppException

class GiftListErrorHandler(private val fragment: GiftListFragment) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        fragment.loadSir.showCallback(ErrorStateCallback::class.java)
    }
}
