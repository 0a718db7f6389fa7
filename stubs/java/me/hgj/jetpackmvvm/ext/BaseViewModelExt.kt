// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), which no registry serves: the members this app calls.
@file:JvmName("BaseViewModelExtKt")

package me.hgj.jetpackmvvm.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.activity.BaseVmActivity
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException
import me.hgj.jetpackmvvm.state.paresResult

/** Hands a request's state to onSuccess or onError; onLoading sees the loading state. */
fun <T> BaseVmFragment<*>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) = dispatchState(resultState, onSuccess, onError, onLoading, ::showLoading, ::dismissLoading)

fun <T> BaseVmActivity<*>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) = dispatchState(resultState, onSuccess, onError, onLoading, ::showLoading, ::dismissLoading)

private fun <T> dispatchState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)?,
    onLoading: (() -> Unit)?,
    showLoading: (String) -> Unit,
    dismissLoading: () -> Unit
) {
    when (resultState) {
        is ResultState.Loading -> {
            showLoading(resultState.loadingMessage)
            onLoading?.invoke()
        }
        is ResultState.Success -> {
            dismissLoading()
            onSuccess(resultState.data)
        }
        is ResultState.Error -> {
            dismissLoading()
            onError?.invoke(resultState.error)
        }
    }
}

/**
 * Runs block in the view model's scope and posts its state to resultState: Success with the
 * response's data when the server says success, Error otherwise.
 */
@JvmOverloads
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "Đang tải..."
): Job = viewModelScope.launch {
    runCatching {
        if (isShowDialog) resultState.value = ResultState.onAppLoading(loadingMessage)
        block()
    }.onSuccess { resultState.paresResult(it) }
        .onFailure { resultState.paresException(it) }
}

/** Runs block and hands the response's data to success, or the failure to error. */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "Đang tải..."
): Job = requestNoCheck({
    val response = block()
    if (!response.isSucces()) throw AppException(response.getResponseCode(), response.getResponseMsg())
    response.getResponseData()
}, success, error, isShowDialog, loadingMessage)

/** Like request, for a block whose answer is not a BaseResponse. */
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "Đang tải..."
): Job = viewModelScope.launch {
    if (isShowDialog) loadingChange.showDialog.value = loadingMessage
    runCatching { block() }
        .onSuccess {
            loadingChange.dismissDialog.value = false
            success(it)
        }
        .onFailure {
            loadingChange.dismissDialog.value = false
            error(AppException.of(it))
        }
}
