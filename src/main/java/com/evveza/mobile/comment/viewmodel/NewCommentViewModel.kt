/*
 * Loads the newest comments page by page, with no story filter, and posts each outcome to
 * commentsLiveData as a ListDataUiState. Paging works like the story comment list: a refresh
 * resets page to 1, and a success increments it.
 */
package com.evveza.mobile.comment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evveza.mobile.app.network.ListDataUiState
import com.evveza.mobile.app.network.apiService2
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class NewCommentViewModel : BaseViewModel() {

    val commentsLiveData = MutableLiveData<ListDataUiState<CommentItem>>()
    /**
     * Next page number to request, kept between calls.
     */
    private var page = 1

    fun loadNewComments(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        }
        try {
            request({ apiService2.DanhSachCommentMoi(page) }, {
                // Incrementing only here means a failed load-more asks for the same page on the
                // next call.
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
                    // A failure keeps isRefresh and supplies an empty list, so the view knows
                    // which kind of load failed.
                    val listDataUiState = ListDataUiState(
                        isSuccess = false,
                        errMessage = it.errorMsg,
                        isRefresh = isRefresh,
                        listData = arrayListOf<CommentItem>()
                    )
                    commentsLiveData.value = listDataUiState
                })
        } catch (e: Exception) {
            // Prints the stack trace before posting the generic failure state.
            e.printStackTrace()
            val listDataUiState = ListDataUiState(
                isSuccess = false,
                errMessage = "error",
                isRefresh = isRefresh, listData = arrayListOf<CommentItem>()
            )
            commentsLiveData.value = listDataUiState
        }
    }
}
