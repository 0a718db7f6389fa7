/*
 * Loads notifications page by page and publishes each outcome as a ListDataUiState on
 * thongBaoLiveData. page is the shared cursor: a refresh resets it to 1, each success advances it,
 * and a failure leaves it unchanged, so the next load-more asks for the same page again.
 */
package com.evveza.mobile.thongbao.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evveza.mobile.app.network.ListDataUiState
import com.evveza.mobile.app.network.getApiService2
import com.tencent.mmkv.MMKV
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import me.hgj.jetpackmvvm.ext.request

class ThongBaoViewModel : BaseViewModel() {
    var keyWord = StringObservableField()
    /**
     * 1-based number of the next page to request.
     */
    var page = 1
    var thongBaoLiveData = MutableLiveData<ListDataUiState<MyNotification>>()

    fun loadThongBao(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        }
        try {
            request(
                {getApiService2().DanhSachThongBao(MMKV.defaultMMKV().decodeString("myToken"), page)},
                {
                    // Advances only on success; for example, a refresh fetches page 1 and leaves
                    // page at 2 for the next load-more.
                    page += 1
                    val listDataUiState = ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = it.notification.isEmpty(),
                        hasMore = it.hasMore,
                        isFirstEmpty = isRefresh && it.notification.isEmpty(),
                        listData = it.notification
                    )
                    thongBaoLiveData.value = listDataUiState
                },
                {
                    //如果有错误 返回失败状态 参数为空 ，错误回调里不会为空 ，直接使用就可以
                    val listDataUiState = ListDataUiState(
                        isSuccess = false,
                        errMessage = it.errorMsg, /*错误消息*/
                        isRefresh = isRefresh, /*是否刷新*/
                        listData = arrayListOf<MyNotification>()
                    )
                    thongBaoLiveData.value = listDataUiState
                }
            )
        }catch (e: Exception) {
            e.printStackTrace()
            // Handles anything thrown while calling request itself, reporting a generic failure
            // shaped like the error callback's result.
            val listDataUiState = ListDataUiState(
                isSuccess = false,
                errMessage = "error", /*错误消息*/
                isRefresh = isRefresh, /*是否刷新*/
                listData = arrayListOf<MyNotification>()
            )
            thongBaoLiveData.value = listDataUiState
        }
    }
}
