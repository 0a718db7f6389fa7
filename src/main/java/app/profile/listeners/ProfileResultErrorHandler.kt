package app.profile.listeners

import android.widget.Toast
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.network.AppException

/**
 * The account could not be fetched: the profile tab keeps what it shows and the reason is toasted.
 */
object ProfileResultErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        Toast.makeText(appContext, it.errorMsg, Toast.LENGTH_SHORT).show()
    }
}
