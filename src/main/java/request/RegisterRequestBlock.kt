package request

import com.evveza.mobile.app.network.apiService2

/**
 * Creates the account; the answer carries the token used next by account verification.
 */
suspend fun register(username: String, password: String, email: String) =
    apiService2.register(username, password, email)
