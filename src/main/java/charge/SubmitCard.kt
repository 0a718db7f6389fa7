package charge

import com.evveza.mobile.app.network.apiService2

/**
 * Sends a phone card for top-up: its pin, serial, carrier and face value (digits only).
 */
suspend fun submitCard(token: String, pin: String, serial: String, type: String, amount: String) =
    apiService2.napThe(token, pin, serial, type, amount)
