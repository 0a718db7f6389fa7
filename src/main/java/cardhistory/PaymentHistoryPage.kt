package cardhistory

import app.model.PaymentHistoryItem

/**
 * One page of the user's card top-up history; hasMore is false on the last page.
 */
data class PaymentHistoryPage(
    val list: ArrayList<PaymentHistoryItem>,
    val hasMore: Boolean
)
