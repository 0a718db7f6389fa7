package com.evveza.mobile.model.response

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * The same {"success", "message", "data"} answer as ManhwaResponse, used by the home, story detail,
 * chapter list and chapter content calls.
 */
data class CreateHomeResponse<T>(val success: Boolean?, val message: String?, val data: T) : BaseResponse<T>() {
    override fun isSucces() = success == true
    override fun getResponseData() = data
    override fun getResponseCode() = if (success == true) 0 else 1
    override fun getResponseMsg() = message ?: ""
}
