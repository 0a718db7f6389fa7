/*
 * Wraps API calls for coroutine callers. register forwards its arguments unchanged to the service
 * that getApiService2 returns.
 */
package com.evveza.mobile.app.network

import com.evveza.mobile.model.profile.ActiveAccount
import com.evveza.mobile.model.response.ManhwaResponse

class HttpRequestManger {


    suspend fun register(
        username: String?,
        password: String?,
        email: String?,
    ): ManhwaResponse<ActiveAccount> {
        return getApiService2().register(username, password, email)
    }

}
