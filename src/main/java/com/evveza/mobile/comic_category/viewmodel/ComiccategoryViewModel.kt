/*
 * Loads a comic category list one page at a time and publishes each result through categoryData as
 * a ListDataUiState. The page counter starts at 1 and a refresh resets it. It advances only after
 * a successful response, so repeated non-refresh calls walk forward through the pages. A failure
 * reported by the request and an exception thrown while setting it up both publish a failed state
 * with an empty list.
 */
package com.evveza.mobile.comic_category.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evveza.mobile.app.network.ListDataUiState
import com.evveza.mobile.app.network.getApiService2
import com.evveza.mobile.model.home.Moicapnhat
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import me.hgj.jetpackmvvm.ext.request

class ComiccategoryViewModel : BaseViewModel() {

    /**
     * Next page to request, kept across calls, so a load-more call after a failure asks for the
     * same page again.
     */
    private var page = 1
    var typeId : String = ""
    var categoryId : String = ""
    var status: String = ""
    var sortOrder: String = ""
    var greater: String = ""

    var categoryData: MutableLiveData<ListDataUiState<Moicapnhat>> = MutableLiveData()

    fun loadCategory(
        isRefresh: Boolean,
        CategoryID: String,
        iStatus: String,
        iSort: String,
        mGreater: String,
        mType: String
    ) {
        // Start again from the first page on refresh
        if (isRefresh) {
            page = 1
        }
        try {
            // The success callback builds its state from data.manga: a refresh that returns no
            // manga sets both isEmpty and isFirstEmpty to true, while an empty later page sets
            // only isEmpty.
            request(
                {
                    // Uses the call's arguments, not the stored categoryId, status, sortOrder, greater
                    // or typeId fields.
                    getApiService2().getComicCategoryData(CategoryID,iStatus,iSort,page,mGreater,mType)
                }, { data ->

                    page ++
                    categoryData.value = ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = data.manga.isEmpty(),
                        hasMore = data.hasMore,
                        isFirstEmpty = isRefresh && data.manga.isEmpty(),
                        listData = data.manga
                    )
                }, { exception ->
                    categoryData.value = ListDataUiState(
                        isSuccess = false,
                        errMessage = exception.errorMsg,
                        isRefresh = isRefresh,
                        listData = arrayListOf()
                    )
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
            categoryData.value = ListDataUiState(
                isSuccess = false,
                errMessage = "error",
                isRefresh = isRefresh,
                listData = arrayListOf()
            )
        }
    }
    val mReplyContent2 = StringObservableField()

}
