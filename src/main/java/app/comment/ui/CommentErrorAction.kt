/*
 * Shows a dialog on the comment fragment for a failed comment request, using errorMsg or the
 * generic retry string.
 */
package app.comment.ui

import app.ui.showDialog
import com.evveza.mobile.R
import com.evveza.mobile.comment.CommentFragment
import me.hgj.jetpackmvvm.network.AppException

internal class CommentErrorAction(private val fragment: CommentFragment) : Function1<AppException, Unit> {
    override fun invoke(exception: AppException) {
        // The branch is picked by message being non-null; the dialog then shows errorMsg.
        if (exception.message != null) {
            val errorMsg = exception.errorMsg
            fragment.showDialog(errorMsg)
        } else {
            fragment.showDialog(fragment.getString(R.string.all_error_try_again))
        }
    }
}
