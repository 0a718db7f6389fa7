// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), which no registry serves: the members this app calls.
package me.hgj.jetpackmvvm.state

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse

/** The state of a request: loading, done with data, or failed. */
sealed class ResultState<out T> {
    data class Loading(val loadingMessage: String) : ResultState<Nothing>()
    data class Success<out T>(val data: T) : ResultState<T>()
    data class Error(val error: AppException) : ResultState<Nothing>()

    companion object {
        fun onAppLoading(loadingMessage: String): ResultState<Nothing> = Loading(loadingMessage)
        fun <T> onAppSuccess(data: T): ResultState<T> = Success(data)
        fun onAppError(error: AppException): ResultState<Nothing> = Error(error)
    }
}

/** Posts a response: its data when the server says success, otherwise its message as an error. */
fun <T> MutableLiveData<ResultState<T>>.paresResult(result: BaseResponse<T>) {
    value = if (result.isSucces()) ResultState.onAppSuccess(result.getResponseData())
    else ResultState.onAppError(AppException(result.getResponseCode(), result.getResponseMsg()))
}

fun <T> MutableLiveData<ResultState<T>>.paresException(e: Throwable) {
    value = ResultState.onAppError(AppException.of(e))
}
