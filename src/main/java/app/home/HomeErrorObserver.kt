package app.home

import app.ui.ErrorStateCallback
import me.hgj.jetpackmvvm.network.AppException

/**
 * Switches the fragment's load service to ErrorStateCallback whenever invoked with an
 * AppException.
 */
class HomeErrorObserver(private val fragment: HomeFragment):  Function1<AppException, Unit> {

    override fun invoke(exc: AppException) {
        fragment.loadService.showCallback(ErrorStateCallback::class.java)
    }

}
