/*
 * Pages through LichSuDoc data. Each getLichSuDoc call fetches page pageNumber for the given token
 * and publishes a ListDataUiState to historyState on success, on a request error, or when starting
 * the request throws.
 */
package com.evveza.mobile.lichsudoc.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evveza.mobile.app.network.ListDataUiState
import com.evveza.mobile.app.network.getApiService2
import com.evveza.mobile.model.comic_category.ComicByCategory
import com.evveza.mobile.model.home.Moicapnhat
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import me.hgj.jetpackmvvm.ext.request

class LichSuDocViewModel : BaseViewModel() {
     /**
      * This is the next page to fetch. It starts at 1, a refresh resets it, and only a successful
      * load advances it: a refresh loads page 1 and leaves 2, a load-more then fetches 2 and
      * leaves 3, and after a failure a retry asks for the same page.
      */
     var pageNumber = 1
    var historyState = MutableLiveData<ListDataUiState<Moicapnhat>>()

    val race=StringObservableField()


    fun getLichSuDoc(isRefresh: Boolean,UserToken:String) {

        if (isRefresh) {

            pageNumber = 1
        }

        try{

            request<ComicByCategory>({

                getApiService2().getLichSuDoc(UserToken , pageNumber)
            }, {

                // Incremented before the state is built, so the next non-refresh call asks for the
                // following page; isFirstEmpty below is true only when a refresh returns no manga.
                pageNumber++

                val uiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.manga.isEmpty(),
                    hasMore = it.hasMore,
                    isFirstEmpty = isRefresh  && it.manga.isEmpty(),
                    listData = it.manga,

                    )

                historyState.value = uiState

            },{
                val uiState = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf<Moicapnhat>()
                )

                historyState.value = uiState



            })

        }catch (e:Exception){
            e.printStackTrace()

            val uiState = ListDataUiState(
                isSuccess = false,
                errMessage ="error",
                isRefresh = isRefresh,
                listData = arrayListOf<Moicapnhat>()
            )

            historyState.value = uiState
        }






    }


}
