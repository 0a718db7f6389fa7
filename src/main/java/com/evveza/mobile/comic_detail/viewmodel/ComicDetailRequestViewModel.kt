/*
 * Holds story and chapter state and runs the requests for a story's chapter list and gift list.
 * getListChapter and getListQuaTang each hand an API call to the request extension, which delivers
 * a ResultState into chapterResult or giftResult for observers. The chapter call sends the
 * "myToken" string from the default MMKV store, or an empty string if it is unset. storyId,
 * chapterId and chapterPosition are plain fields that callers set, and comicId always mirrors
 * storyId.
 */
package com.evveza.mobile.comic_detail.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.evveza.mobile.app.network.getApiService2
import com.evveza.mobile.model.MyBaseModel
import com.evveza.mobile.model.comic_list_chapter.DataChapter
import com.evveza.mobile.model.quametra.QuameTra
import com.tencent.mmkv.MMKV
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState
import unnamed.FollowMessage

class ComicDetailRequestViewModel : BaseViewModel() {
    var chapterPosition: Int = 0
    /**
     * The open story's id and its current chapter's id, kept as strings.
     */
    var storyId: String = "1"
    var chapterId: String = "1"
    /** storyId under the name the shared observers and listeners read. */
    val comicId: String get() = storyId

    /**
     * The field holds null until someone sets a value.
     */
    val countObservable = ObservableField<Int>()
    /**
     * If this is read before it is assigned, Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var chapterData: DataChapter

    var chapterResult =
        MutableLiveData<ResultState<DataChapter>>()
    var giftResult =
        MutableLiveData<ResultState<QuameTra>>()
    var followStoryResult =
        MutableLiveData<ResultState<FollowMessage>>()
    var unfollowStoryResult =
        MutableLiveData<ResultState<FollowMessage>>()
    var baseModelResult =
        MutableLiveData<ResultState<MyBaseModel>>()
    var actionResult =
        MutableLiveData<ResultState<MyBaseModel>>()

    fun getListChapter(storyId: String) {
        // The catch only logs exceptions thrown synchronously by the request call; the API lambda
        // itself runs later, inside request.
        try {
            request(
                { getApiService2().getListChapter(storyId, MMKV.defaultMMKV().decodeString("myToken", "")) },
                chapterResult
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This is the same as getListChapter and posts to chapterResult.
     */
    fun loadChapters(storyId: String) = getListChapter(storyId)

    /**
     * The gift list call sends no token, only the story id.
     */
    fun getListQuaTang(storyId: String) {
        try {
            request(
                { getApiService2().getDanhSachQuaTang(storyId) },
                giftResult
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
