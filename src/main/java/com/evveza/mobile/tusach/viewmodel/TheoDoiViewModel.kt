/*
 * Loads a paged list of Moicapnhat items from getDanhSachTheoDoi and publishes each outcome as a
 * ListDataUiState through listLiveData. fetchFollowed resets the page counter to 1 on refresh and
 * requests that page with the stored token. The counter advances only after a successful response,
 * so a failed call asks for the same page next time.
 */
package com.evveza.mobile.tusach.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evveza.mobile.app.network.ListDataUiState
import com.evveza.mobile.app.network.getApiService2
import com.evveza.mobile.model.home.Moicapnhat
import com.tencent.mmkv.MMKV
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import me.hgj.jetpackmvvm.ext.request

class TheoDoiViewModel : BaseViewModel(){
   val  nameObservableField : StringObservableField = StringObservableField()
    var listLiveData = MutableLiveData<ListDataUiState<Moicapnhat>>()
   /**
    * Next page to request. Refresh calls and load-more calls share this counter.
    */
   var page: Int = 1
    fun fetchFollowed(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        }
        try {
            request(
                {
                    getApiService2().getDanhSachTheoDoi( MMKV.defaultMMKV().decodeString("myToken", ""), page)
                },
                success = { categorys ->
                    page +=1
                    categorys.let {
                        // isFirstEmpty is true only when a refresh returns no items. For example,
                        // page 1 with an empty manga list sets both isEmpty and isFirstEmpty,
                        // while an empty later page sets only isEmpty.
                        val listDataUiState = ListDataUiState(
                            isSuccess = true,
                            isRefresh = isRefresh,
                            isEmpty = categorys.manga.isEmpty(),
                            hasMore = categorys.hasMore,
                            isFirstEmpty = isRefresh && categorys.manga.isEmpty(),
                            listData = categorys.manga
                        )
                        listLiveData.value = listDataUiState
                    }
                },
                error = {
                    val listDataUiState = ListDataUiState(
                        isSuccess = false,
                        errMessage = it.errorMsg,
                        isRefresh = isRefresh,
                        listData = ArrayList<Moicapnhat>()
                    )
                    listLiveData.value = listDataUiState
                }
            )
        } catch (e: Exception) {
            // Handles exceptions thrown while starting the request by posting a failed state with
            // an empty list. The page counter is left unchanged.
            e.printStackTrace()
            val listDataUiState = ListDataUiState(
                isSuccess = false,
                errMessage = "errpr",
                isRefresh = isRefresh,
                listData = ArrayList<Moicapnhat>()
            )
            listLiveData.value = listDataUiState
        }
    }
}
