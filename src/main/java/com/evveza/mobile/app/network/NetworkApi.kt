package com.evveza.mobile.app.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/** The backend's base URL: the system property api.base.url, else ApiService2.SERVER_URL. */
fun baseUrl(): String = System.getProperty("api.base.url") ?: ApiService2.SERVER_URL

private var client: Pair<String, ApiService2>? = null

/** The app's one client of the backend, built for the current base URL. */
@get:JvmName("apiService2")
val apiService2: ApiService2
    @Synchronized get() {
        val url = baseUrl()
        client?.let { (builtFor, service) -> if (builtFor == url) return service }
        return Retrofit.Builder()
            .baseUrl(url)
            .client(OkHttpClient.Builder().addInterceptor(MyHeadInterceptor2()).build())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService2::class.java)
            .also { client = url to it }
    }

fun getApiService2(): ApiService2 = apiService2
