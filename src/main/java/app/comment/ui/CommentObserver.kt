/*
 * Observes comment LiveData for CommentFragment and picks its handling by observerType. Type 0
 * casts the value to a comment list state, flattens each comment's replies into the same list and
 * passes it to applyListData with the fragment's adapter, loadsir, recycler and swipe-refresh
 * views. Any other type casts to ResultState and lets parseState run CommentLoadSuccessAction,
 * which reloads comments, or CommentLoadErrorAction, which shows an error dialog. Both casts are
 * unchecked, so a value of the wrong class fails with ClassCastException.
 */
package app.comment.ui

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.showDialog
import com.evveza.mobile.R
import com.evveza.mobile.app.network.ListDataUiState
import com.evveza.mobile.comment.CommentFragment
import com.evveza.mobile.comment.viewmodel.CommentItem
import com.evveza.mobile.model.MyBaseModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.state.ResultState
import unnamed.applyListData

class CommentObserver(private val fragment: CommentFragment, private val observerType: Int) : Observer<Any?> {
    override fun onChanged(result: Any?) {
        when (observerType) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val state = result as ListDataUiState<CommentItem>
                // Flatten the replies so each one follows its parent comment in the list
                val list = ArrayList<CommentItem>()
                // Example: comment A with replies r1 and r2, then comment B with none, becomes A,
                // r1, r2, B with types 1, 2, 2, 1.
                for (item in state.listData) {
                    // The original comment objects go into the new list, so their commentType is
                    // changed in place.
                    item.commentType = 1
                    list.add(item)
                    val commentReply = item.commentReply
                    if (!commentReply.isNullOrEmpty()) {
                        for (sub in commentReply) {
                            sub.commentType = 2
                            // Each reply is copied with an empty reply list and empty last two
                            // fields, so it cannot nest further.
                            list.add(
                                CommentItem(
                                    sub.userNameComment, sub.userIdComment,
                                    sub.commentDatePost, sub.commentID, sub.commentContent,
                                    sub.userAvatar, sub.userLevel, ArrayList(),
                                    sub.commentType, "", ""
                                )
                            )
                        }
                    }
                }
                // Replaces listData on the received state itself, so applyListData sees the
                // flattened list.
                state.listData = list
                val adapter = fragment.commentAdapter
                val service = fragment.loadsir
                val recyclerView = fragment.requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
                val swipeRefresh = fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
                applyListData(state, adapter, service, recyclerView, swipeRefresh)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val state = result as ResultState<MyBaseModel>
                // Only parseState is guarded: any exception from it or the actions ends in the
                // generic retry dialog, while the cast above stays outside the try.
                try {
                    fragment.parseState(
                        state,
                        CommentLoadSuccessAction(fragment),
                        CommentLoadErrorAction(fragment)
                    )
                } catch (e: Exception) {
                    fragment.showDialog(fragment.getString(R.string.all_error_try_again))
                }
            }
        }
    }
}
