/*
 * Requests password recovery by email alone, without any stored token.
 */
package app.profile.coroutine

import com.evveza.mobile.app.network.apiService2

suspend fun forgotPassword(email: String) = apiService2.QuenMatKhau(email)
