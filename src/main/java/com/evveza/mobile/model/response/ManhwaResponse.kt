package com.evveza.mobile.model.response

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * The server's answer: {"success": ..., "message": ..., "data": ...}. Only success == true counts as
 * success; data is absent (null) on an error answer.
 */
data class ManhwaResponse<T>(val success: Boolean?, val message: String?, val data: T) : BaseResponse<T>() {
    override fun isSucces() = success == true
    override fun getResponseData() = data
    override fun getResponseCode() = if (success == true) 0 else 1
    override fun getResponseMsg() = message ?: ""
}
