/*
 * Loads story search results one page at a time and publishes each outcome to searchResult as a
 * ListDataUiState. page holds the next page to fetch. A refresh resets it to 1 before the request,
 * and only a successful response advances it. So after a failure, the next load-more asks for the
 * same page again.
 */
package com.evveza.mobile.search.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evveza.mobile.app.network.ListDataUiState
import com.evveza.mobile.app.network.apiService2
import com.evveza.mobile.model.home.Moicapnhat
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import me.hgj.jetpackmvvm.ext.request

class SearchViewModel : BaseViewModel() {

    var keyword = ""

    var searchResult = MutableLiveData<ListDataUiState<Moicapnhat>>()

    /**
     * Next page to request; it starts at 1 and only grows on success.
     */
    var page = 1

    var searchKey = ""

    /**
     * request to search story
     */
    fun search(isRefresh: Boolean, keyword: String) {
        if (isRefresh) {
            page = 1
        }

        try {
            request({ apiService2.TimKiemTruyen(keyword, page) }, {
                //请求成功
                page += 1
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.manga.isEmpty(),
                    hasMore = it.hasMore,
                    isFirstEmpty = isRefresh && it.manga.isEmpty(),
                    listData = it.manga
                )
                searchResult.value = listDataUiState
            }, {
                //请求失败
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = ArrayList<Moicapnhat>()
                )
                searchResult.value = listDataUiState
            })
        } catch (ex: Exception) {
            ex.printStackTrace()
            //请求失败
            val listDataUiState = ListDataUiState(
                isSuccess = false,
                errMessage = "error",
                isRefresh = isRefresh,
                listData = ArrayList<Moicapnhat>()
            )
            searchResult.value = listDataUiState
        }
    }
}
