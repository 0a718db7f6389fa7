/*
 * For an empty item list, switches the gift fragment's load service to the empty state; otherwise
 * it shows success and replaces the adapter's items.
 */
package app.comicdetail

import com.evveza.mobile.model.quametra.QuameTra
import unnamed.showEmptyCallback

class GiftListSuccessHandler(private val fragment: GiftListFragment) : (QuameTra) -> Unit {
    override fun invoke(data: QuameTra) {
        if (data.listItem.isEmpty()) {
            fragment.loadSir.showEmptyCallback()
        } else {
            fragment.loadSir.showSuccess()
            fragment.giftAdapter.setList(data.listItem)
        }
    }
}
