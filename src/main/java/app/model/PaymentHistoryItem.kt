package app.model

/**
 * One card top-up: the card's type, serial and face value, the coins it gave (0 unless accepted),
 * its status text and when it was sent.
 */
data class PaymentHistoryItem(
    val CardType: String,
    val CardSerial: String,
    val CardAmount: String,
    val TinhThach: Int,
    val Status: String,
    val TimeCreate: String
)
