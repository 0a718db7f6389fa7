package app.comment.ui

import com.evveza.mobile.comment.CommentFragment
import com.evveza.mobile.model.MyBaseModel
import unnamed.showLoadingCallback

/**
 * After a post succeeds, clears the input, calls showLoadingCallback, then reloads comments for the
 * current detail page.
 */
internal class CommentPostSuccessAction(private val fragment: CommentFragment) : Function1<MyBaseModel, Unit> {
    override fun invoke(model: MyBaseModel) {
        fragment.mViewBind.commentInput.setText("")

        fragment.loadsir.showLoadingCallback()
        fragment.mViewModel.loadComments(true, fragment.detailRequestViewModel.storyId)
    }
}
