/*
 * Prepares a chapter for reading: loadReadComic starts two separate requests with the stored
 * token, one sending the story and chapter ids to getLuuLichSuDoc and one fetching
 * getReadComicData for the chapter. Each request posts its ResultState to its own LiveData.
 * buyChapterResult and chapterName are not set in this class.
 */
package com.evveza.mobile.dorsavan.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evveza.mobile.app.network.getApiService2
import com.evveza.mobile.model.MyBaseModel
import com.evveza.mobile.model.readcomic.DataReadComic
import com.tencent.mmkv.MMKV
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState
import unnamed.BuyChapterMessage

class ReadComicViewModel : BaseViewModel() {

    var readComicLiveData: MutableLiveData<ResultState<DataReadComic>> = MutableLiveData()
    var readHistoryLiveData: MutableLiveData<ResultState<MyBaseModel>> = MutableLiveData()
    var buyChapterResult: MutableLiveData<ResultState<BuyChapterMessage>> = MutableLiveData()
    var chapterName = ""

    /**
     * Both requests start back to back without waiting for each other, so their results can arrive
     * in either order. The try/catch covers only errors thrown while launching them, since request
     * reports failures through the LiveData state.
     */
    fun loadReadComic(storyID: String, chapterID: String) {
        try {
            // The token is read from the default MMKV on each call and falls back to the given
            // default when the key is missing.
            request(
                { getApiService2().getLuuLichSuDoc(MMKV.defaultMMKV().decodeString("myToken", ""), storyID, chapterID) },
                readHistoryLiveData
            )
            request(
                { getApiService2().getReadComicData(MMKV.defaultMMKV().decodeString("myToken", ""), chapterID) },
                readComicLiveData
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
