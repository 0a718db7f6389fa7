/*
 * Loads one comic's detail. getComicDetail passes the stored "myToken" (empty if unset) and the id
 * to the API through request, which posts the ResultState to detailResult. titleField and
 * isBookmarked are mutable screen state that callers set.
 */
package com.evveza.mobile.comic_detail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evveza.mobile.app.network.getApiService2
import com.evveza.mobile.model.comic_detail.ComicDetail
import com.tencent.mmkv.MMKV
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class ComicDetailViewModel : BaseViewModel() {
    var detailResult =
        MutableLiveData<ResultState<ComicDetail>>()
    var titleField = StringObservableField()

    var isBookmarked: Boolean = false
    fun getComicDetail(sId: String) {
        try {

            // The token comes first here, then the id, which is the reverse of getListChapter's
            // order.
            request(
                { getApiService2().getComicDetail(MMKV.defaultMMKV().decodeString("myToken", ""), sId) },
                detailResult
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
