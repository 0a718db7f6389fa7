/*
 * Success branch used by CommentObserver's parseState: ignores the model, shows the loading state,
 * then calls loadComments with true and the detail view model's storyId.
 */
package app.comment.ui

import com.evveza.mobile.comment.CommentFragment
import com.evveza.mobile.model.MyBaseModel
import unnamed.showLoadingCallback

internal class CommentLoadSuccessAction(private val fragment: CommentFragment) : Function1<MyBaseModel, Unit> {
    override fun invoke(model: MyBaseModel) {
        fragment.loadsir.showLoadingCallback()
        fragment.mViewModel.loadComments(true, fragment.detailRequestViewModel.storyId)
    }
}
