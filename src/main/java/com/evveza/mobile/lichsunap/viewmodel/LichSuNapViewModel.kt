/*
 * Loads payment history one page at a time with a saved token and a page counter, and turns each
 * result into a ListDataUiState on resultLiveData for the list fragment. pageIndex is shared
 * across calls. A refresh resets it to 1 and each success advances it, so load-more calls continue
 * from the last page loaded.
 */
package com.evveza.mobile.lichsunap.viewmodel

import androidx.lifecycle.MutableLiveData
import app.model.PaymentHistoryItem
import com.evveza.mobile.app.network.ListDataUiState
import com.evveza.mobile.app.network.apiService2
import com.tencent.mmkv.MMKV
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class LichSuNapViewModel : BaseViewModel() {

    //页数
    var pageIndex: Int = 1

    val resultLiveData = MutableLiveData<ListDataUiState<PaymentHistoryItem>>()

    fun getLichSuNapThe(isRefresh: Boolean) {
        if (isRefresh) { //是刷新 把页数置为第一页
            pageIndex = 1
        }
        try {
            request(
                {
                    // The token is read on every request, so a token saved later is still picked
                    // up.
                    val myTokenApi = MMKV.defaultMMKV().decodeString("myToken")
                    apiService2.LichSuNapThe(
                        myTokenApi,
                        pageIndex
                    )
                }

                ,
                {
                    // Moves to the next page before publishing, so the next load-more asks for the
                    // following page.
                    pageIndex++
                    //请求成功
                    resultLiveData.value = ListDataUiState(

                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = it!!.list.isEmpty(),
                        hasMore = it.hasMore,
                        isFirstEmpty = isRefresh && it.list.isEmpty(),
                        listData = it.list
                    )
                }, {
                    //请求失败
                    resultLiveData.value = ListDataUiState(
                        isSuccess = false,
                        errMessage = it.errorMsg,
                        isRefresh = isRefresh,
                        listData = arrayListOf()

                    )
                }
            )
        } catch (e: Exception) {
            // Only exceptions thrown while the request call itself runs end up here. They publish
            // a failure with the fixed message "error".
            resultLiveData.value = ListDataUiState(
                isSuccess = false,
                errMessage = "error",
                isRefresh = isRefresh,
                listData = arrayListOf()
            )
        }
    }
}
