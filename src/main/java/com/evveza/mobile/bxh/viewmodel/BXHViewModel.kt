/*
 * Fetches the member leaderboard through getApiService2() and publishes the outcome, wrapped in
 * ResultState, to bxhResult for observers.
 */
package com.evveza.mobile.bxh.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evveza.mobile.app.network.getApiService2
import com.evveza.mobile.model.bxh.BXH
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class BXHViewModel : BaseViewModel(){
    val bxhResult = MutableLiveData<ResultState<BXH>>()
    fun getBXH() {
        // The catch only sees exceptions thrown while the request is started. Errors inside the
        // launched coroutine surface later.
        try {
            request({ getApiService2().BangXepHangThanhVien() }, bxhResult)
        }catch (e: java.lang.Exception){
            e.printStackTrace()
        }
    }
}
