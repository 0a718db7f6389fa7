/*
 * Loads paginated comments for one story and posts every outcome, success or failure, to
 * commentsLiveData as a ListDataUiState. The page counter persists between calls. A refresh resets
 * it to 1, and only a successful response advances it. Observers can use isRefresh to choose
 * between replacing and appending the list.
 */
package com.evveza.mobile.comment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evveza.mobile.app.network.ListDataUiState
import com.evveza.mobile.app.network.apiService2
import com.evveza.mobile.model.MyBaseModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class CommentViewModel : BaseViewModel() {


    val verifyCode = StringObservableField()


    val commentsLiveData = MutableLiveData<ListDataUiState<CommentItem>>()
    val resultLiveData = MutableLiveData<ResultState<MyBaseModel>>()
    val secondResultLiveData = MutableLiveData<ResultState<MyBaseModel>>()

    /**
     * Next page number to request, kept across calls to loadComments.
     */
    private var page = 1

    fun loadComments(isRefresh: Boolean, storyId: String) {
        if (isRefresh) {
            page = 1
        }
        try {
            request({ apiService2.DanhSachComment(storyId, page) }, {
                // Page advances only on success. After a refresh loads page 1 it becomes 2, so the
                // next load asks for page 2. A failed call leaves it unchanged, so the same page
                // is requested again.
                page++
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.listComment.isEmpty(),
                    hasMore = it.hasMore,
                    isFirstEmpty = isRefresh && it.listComment.isEmpty(),
                    listData = it.listComment
                )
                commentsLiveData.value = listDataUiState
            },
                {
                    // A failed request yields isSuccess false, an empty list and the server's
                    // error message.
                    val listDataUiState = ListDataUiState(
                        isSuccess = false,
                        errMessage = it.errorMsg,
                        isRefresh = isRefresh,
                        listData = arrayListOf<CommentItem>()
                    )
                    commentsLiveData.value = listDataUiState
                })
        } catch (e: Exception) {
            // Exceptions thrown while issuing the request give the same failure state with a fixed
            // message.
            val listDataUiState = ListDataUiState(
                isSuccess = false,
                errMessage = "error",
                isRefresh = isRefresh, listData = arrayListOf<CommentItem>()
            )
            commentsLiveData.value = listDataUiState
        }
    }

}
