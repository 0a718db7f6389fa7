// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), which no registry serves: the members this app calls.
package me.hgj.jetpackmvvm.network

import android.content.Context
import android.net.ConnectivityManager
import com.google.gson.JsonParseException
import org.json.JSONException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/** What a request() block returns: the server's answer and whether it succeeded. */
abstract class BaseResponse<T> {
    abstract fun isSucces(): Boolean
    abstract fun getResponseData(): T
    abstract fun getResponseCode(): Int
    abstract fun getResponseMsg(): String
}

/** A failed request: a server's error answer, or what went wrong on the way. */
class AppException(val errCode: Int, val errorMsg: String, val errorLog: String? = errorMsg, cause: Throwable? = null) :
    Exception(errorMsg, cause) {

    companion object {
        fun of(e: Throwable): AppException = e as? AppException ?: when (e) {
            is UnknownHostException, is ConnectException -> AppException(1002, "Không thể kết nối mạng", e.message, e)
            is SocketTimeoutException -> AppException(1006, "Hết thời gian kết nối", e.message, e)
            is JsonParseException, is JSONException -> AppException(1001, "Lỗi phân tích dữ liệu", e.message, e)
            is retrofit2.HttpException -> AppException(1003, "Lỗi mạng (${e.code()})", e.message, e)
            is IOException -> AppException(1002, "Lỗi mạng", e.message, e)
            else -> AppException(1000, "Lỗi không xác định", e.message, e)
        }
    }
}

object NetworkUtil {
    /** True when the device has a connected network. */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }
}
