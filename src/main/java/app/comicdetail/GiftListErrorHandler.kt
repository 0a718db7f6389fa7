package app.comicdetail

import app.ui.ErrorStateCallback
import me.hgj.jetpackmvvm.network.AppException

class ChapterListErrorHandler(private val fragment: ComicDetailFragment2) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // Every failure, whatever its message, switches the list to the error state.
        fragment.loadSir.showCallback(ErrorStateCallback::class.java)
    }
}
