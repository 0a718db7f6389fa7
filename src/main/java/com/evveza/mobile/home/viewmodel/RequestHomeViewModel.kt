/*
 * Loads DataHome into homeResultState through the library request helper, and saves the current
 * day after a successful DiemDanh call; both calls send the token stored under "myToken".
 */
package com.evveza.mobile.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evveza.mobile.app.network.getApiService2
import com.evveza.mobile.model.home.DataHome
import com.evveza.mobile.model.response.ManhwaResponse
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Date
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestHomeViewModel : BaseViewModel() {

    var homeResultState = MutableLiveData<ResultState<DataHome>>()

    fun getHomeDocTruyenData() {
        try {
            // The block runs later, inside the coroutine that request starts, so its failures
            // never reach this catch; the catch only sees exceptions thrown while the request is
            // being started.
            request<DataHome>({
                val apiService2 = getApiService2()
                val token = MMKV.defaultMMKV().decodeString("myToken", "")
                apiService2.getHomeDocTruyen(token)

            }, homeResultState)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    suspend fun getDiemDanh() {
        try {
            val apiService2 = getApiService2()
            val token = MMKV.defaultMMKV().decodeString("myToken", "")
            val result: ManhwaResponse<Any> = apiService2.DiemDanh(token)
            // A null success counts as failure, and on failure or any exception the stored date
            // stays unchanged; the saved text has a two-digit day, an unpadded month and a
            // four-digit year.
            if (result.success == true) {
                val sdf = SimpleDateFormat("dd/M/yyyy")
                val currentDate = sdf.format(Date())

                MMKV.defaultMMKV().encode("getDateDiemDanh",currentDate)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

}
