/*
 * Adds a fixed User-Agent header to every request that passes through this OkHttp interceptor.
 */
package com.evveza.mobile.app.network

import okhttp3.Interceptor
import okhttp3.Response

class MyHeadInterceptor2 : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()
        val builder = oldRequest.newBuilder()

        // addHeader appends rather than replaces, so any User-Agent already on the request is kept
        // as well.
        builder.addHeader(
            "User-Agent",
            "Dart/2.18 (dart:io)"
        )

        return chain.proceed(builder.build())
    }
}
