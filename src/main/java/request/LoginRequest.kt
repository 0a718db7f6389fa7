package request

import com.evveza.mobile.app.network.apiService2

/**
 * Signs in with the typed username and password; the answer carries the token and the profile.
 */
suspend fun login(username: String, password: String) = apiService2.login(username, password)
