package app.ui.observer

import app.ui.EmptyStateCallback
import com.evveza.mobile.model.bxh.BXH

/**
 * Shows the loaded ranking, or the empty state when it has no users.
 */
class ListUpdateAction(private val fragment: BxhFragment) : (BXH) -> Unit {
    override fun invoke(data: BXH) {
        // Stop refreshing animation
        fragment.mViewBind.swipeRefresh.isRefreshing = false
        
        // An empty ranking shows the empty state and leaves the adapter's earlier items in place.
        if (data.listUsers.isEmpty()) {
            fragment.loadsir.showCallback(EmptyStateCallback::class.java)
        } else {
            fragment.loadsir.showSuccess()
            fragment.adapter.setList(data.listUsers)
        }
    }
}
