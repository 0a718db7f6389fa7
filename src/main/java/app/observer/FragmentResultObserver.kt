/*
 * Routes each LiveData update to the handling chosen by caseId, casting the bound fragment and the
 * incoming value to the types that case expects. Most cases pass a ResultState to parseState,
 * together with a success handler and an error handler built around the fragment. Several of those
 * cases wrap the call so that any exception ends in a generic error dialog. Cases 5 and 7 instead
 * feed a ListDataUiState into applyListData along with the fragment's adapter, load service and
 * list views, and case 6 turns an Int into a bottom-navigation badge. The fragment and caseId are
 * fixed at construction, so one instance serves one screen.
 */
package app.observer

import androidx.lifecycle.Observer
import app.model.PaymentHistoryItem
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.evveza.mobile.R
import com.evveza.mobile.app.network.ListDataUiState
import com.evveza.mobile.baoloi.BaoLoiFrgment
import com.evveza.mobile.dorsavan.ReadComicFragment
import com.evveza.mobile.comment.CommentFragment
import com.evveza.mobile.comment.viewmodel.CommentItem
import com.evveza.mobile.home.MainFragment
import com.evveza.mobile.lichsunap.LichSuNapFragment
import com.evveza.mobile.napxu.NapxuFragment
import com.evveza.mobile.nhanthuong.NhanThuongFragment
import com.evveza.mobile.profile.DoiMatKhauFrgment
import com.evveza.mobile.profile.DoiThongTinFrgment
import com.evveza.mobile.profile.XacThucTaiKhoanFrgment
import com.evveza.mobile.quametra.QuameTraFragment
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import app.comicdetail.ChapterListFragment
import app.comicdetail.ChapterListObserver
import app.comicdetail.NetworkErrorToastHandler
import app.comicdetail.GiftListFragment
import app.comicdetail.GiftListSuccessHandler
import app.comicdetail.GiftListErrorHandler
import app.comment.ui.CommentListFragment
import app.comment.ui.CommentPostSuccessAction
import app.comment.ui.CommentErrorAction
import app.dorsavan.callbacks.ShowContentOnSuccess
import app.dorsavan.callbacks.ShowErrorOnFailure
import app.profile.listeners.ChangePasswordSuccessHandler
import app.profile.listeners.ChangePasswordErrorHandler
import app.profile.listeners.ChangeInfoSuccessHandler
import app.profile.listeners.ChangeInfoErrorHandler
import app.profile.listeners.VerifyAccountSuccessHandler
import app.profile.listeners.VerifyAccountErrorHandler
import app.quametra.ui.QuameTraSuccessHandler
import app.quametra.ui.QuameTraErrorHandler
import almeto.SuccessDialogHandler
import almeto.ErrorDialogHandler
import ui.reward.RewardSuccessHandler
import ui.reward.RewardErrorHandler
import app.ui.showDialog
import unnamed.applyListData
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.state.ResultState

/**
 * One observer serves many screens; caseId picks the fragment type and payload type it expects. A
 * caseId that doesn't match the fragment given here fails with ClassCastException on the first
 * update, and every value outside 0..12, negatives included, falls through to the QuameTraFragment
 * branch.
 */
class FragmentResultObserver(val fragment: BaseVmFragment<*>, val caseId : Int):
    Observer<Any?> {
    /**
     * Runs on every emission, and the casts are made per emission, so a value of the wrong type
     * fails only when it arrives, not when the observer is registered.
     */
    override fun onChanged(result: Any?) {
        when (caseId) {
            0 -> {
                val resultFragment = fragment as BaoLoiFrgment
                val result = result as ResultState<Nothing>
                // The try covers only parseState and the handlers it runs. The two casts above sit
                // outside it, so a wrong fragment or value type still throws out of onChanged.
                try {
                    resultFragment.parseState(
                        result,
                        BaoLoiSuccessHandler(resultFragment),
                        BaoLoiErrorHandler(resultFragment)
                    )
                } catch (e: Exception) {
                    // Any Exception from parseState or its handlers is replaced by the fixed
                    // all_error_try_again text shown through showDialog, and the exception itself
                    // is discarded.
                    val string = resultFragment.getString(R.string.all_error_try_again)
                    resultFragment.showDialog(string)
                }
            }
            1 -> {
                val resultFragment = fragment as ChapterListFragment
                val result = result as ResultState<Nothing>
                // Unlike case 0, this call has no try, so an exception from ChapterListObserver or
                // NetworkErrorToastHandler propagates out of onChanged.
                resultFragment.parseState(
                    result,
                    ChapterListObserver(resultFragment),
                    NetworkErrorToastHandler(resultFragment)
                )
            }
            2 -> {
                val resultFragment = fragment as GiftListFragment
                val result = result as ResultState<Nothing>
                // Also unguarded, like case 1, so handler exceptions are not turned into the
                // generic dialog.
                resultFragment.parseState(
                    result,
                    GiftListSuccessHandler(resultFragment),
                    GiftListErrorHandler(resultFragment)
                )
            }
            3 -> {
                val resultFragment = fragment as ReadComicFragment
                val result = result as ResultState<Nothing>
                // Unguarded as well; ShowContentOnSuccess and ShowErrorOnFailure receive the state
                // without any catch around them.
                resultFragment.parseState(
                    result,
                    ShowContentOnSuccess(resultFragment),
                    ShowErrorOnFailure(resultFragment)
                )
            }
            4 -> {
                val resultFragment = fragment as CommentFragment
                val result = result as ResultState<Nothing>
                // Guarded like case 0: a failure inside the comment handlers shows the generic
                // retry message instead of escaping.
                try {
                    resultFragment.parseState(
                        result,
                        CommentPostSuccessAction(resultFragment),
                        CommentErrorAction(resultFragment)
                    )
                } catch (e: Exception) {
                    val string = resultFragment.getString(R.string.all_error_try_again)
                    resultFragment.showDialog(string)
                }
            }
            5 -> {
                val resultFragment = fragment as CommentListFragment
                // The cast is unchecked on the element type, so items are only checked as
                // CommentItem when the loop below reads them.
                val listDataUiState = result as ListDataUiState<CommentItem>

                // Built fresh on each emission and later swapped into the state, so the adapter
                // never sees the nested reply lists directly.
                val newList = arrayListOf<CommentItem>()

                // Flatten replies into the list right after their parent comment
                (listDataUiState.listData).forEach {
                    // Top-level comments are retagged in place, so the objects inside the emitted
                    // list are changed rather than copied.
                    it.commentType = 1
                    newList.add(it)
                    // A null or empty reply list skips the inner loop, leaving the parent as a
                    // single row.
                    if (it.commentReply.isNullOrEmpty().not()) {
                        it.commentReply.forEach {
                            // The reply object itself is retagged before being copied, so the copy
                            // carries type 2 and the entries in the parent's commentReply change
                            // too.
                            it.commentType = 2
                            // Each reply is copied with an empty commentReply list and blank
                            // strings for the last two positional arguments. For example, parent A
                            // with replies r1 and r2, followed by parent B without replies, gives
                            // A, copy of r1, copy of r2, B.
                            newList.add(
                                CommentItem(
                                    userNameComment = it.userNameComment,
                                    userIdComment = it.userIdComment,
                                    commentDatePost = it.commentDatePost,
                                    commentID = it.commentID,
                                    commentContent = it.commentContent,
                                    userAvatar = it.userAvatar,
                                    userLevel = it.userLevel,
                                    commentReply = ArrayList(),
                                    commentType = it.commentType,
                                    "",
                                    ""
                                )
                            )
                        }
                    }
                }

                // The flattened list replaces listData on the same state object before it reaches
                // applyListData, so parents and replies arrive as one flat sequence.
                listDataUiState.listData = newList
                // requireView throws IllegalStateException when the fragment has no view, so this
                // case must only fire while the view exists. The list and refresh views are looked
                // up by id on every emission.
                applyListData(
                    listDataUiState,
                    resultFragment.commentAdapter,
                    resultFragment.loadService,
                    resultFragment.requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView),
                    resultFragment.requireView()
                        .findViewById<SwipeRefreshLayout>(R.id.swipeRefresh),
                )

            }
            6 -> {
                val resultFragment = fragment as MainFragment
                // The value must be an Int here, and any other type throws on this cast.
                val result = result as Int
                println("vodaaaa")
                // Show the count as a badge on the bottom navigation, or clear it
                val badge = resultFragment.requireView().findViewById<BottomNavigationView>(R.id.mainBottom)
                    .getOrCreateBadge(R.id.tab_me)
                // For example, a count of 3 with the badge showing 5 sets the badge to 3, while a
                // count of 0 or -2 removes a shown number.
                if (result > 0) {
                    val number = Math.max(0, result)
                    // Written only when the shown number differs from the new count, so repeating
                    // the same count changes nothing.
                    if (badge.number != number) {
                        badge.number = number
                    }
                } else {
                    // Zero and negative counts clear the number, and only when one is shown.
                    if (badge.hasNumber()) {
                        badge.clearNumber()
                    }
                }
            }
            7 -> {
                val resultFragment = fragment as LichSuNapFragment
                // Payment history items go to applyListData exactly as emitted, with none of the
                // reordering or retagging done for comments.
                val listDataUiState = result as ListDataUiState<PaymentHistoryItem>

                // The same requireView rule as the comment case applies here, and the adapter and
                // loadService come straight from the fragment.
                applyListData(
                    listDataUiState,
                    resultFragment.adapter,
                    resultFragment.loadService,
                    resultFragment.requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView),
                    resultFragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
                )
            }
            8 -> {
                val resultFragment = fragment as NapxuFragment
                val result = result as ResultState<Nothing>
                // This call is unguarded, so an exception from SuccessDialogHandler or
                // ErrorDialogHandler leaves onChanged.
                resultFragment.parseState(
                    result,
                    SuccessDialogHandler(resultFragment),
                    ErrorDialogHandler(resultFragment)
                )
            }
            9 -> {
                val resultFragment = fragment as NhanThuongFragment
                val result = result as ResultState<Nothing>
                // Reward handling is guarded, and any exception it raises ends in the generic
                // retry dialog.
                try {
                    resultFragment.parseState(
                        result,
                        RewardSuccessHandler(resultFragment),
                        RewardErrorHandler(resultFragment)
                    )
                } catch (e: Exception) {
                    val string = resultFragment.getString(R.string.all_error_try_again)
                    resultFragment.showDialog(string)
                }
            }
            10 -> {
                val resultFragment = fragment as DoiMatKhauFrgment
                val result = result as ResultState<Nothing>
                // The password-change handlers are guarded the same way, so their exceptions are
                // not reported beyond the fixed message.
                try {
                    resultFragment.parseState(
                        result,
                        ChangePasswordSuccessHandler(resultFragment),
                        ChangePasswordErrorHandler(resultFragment)
                    )
                } catch (e: Exception) {
                    val string = resultFragment.getString(R.string.all_error_try_again)
                    resultFragment.showDialog(string)
                }
            }
            11 -> {
                val resultFragment = fragment as DoiThongTinFrgment
                val result = result as ResultState<Nothing>
                // The info-change handlers are wrapped likewise, and the casts above stay outside
                // the try.
                try {
                    resultFragment.parseState(
                        result,
                        ChangeInfoSuccessHandler(resultFragment),
                        ChangeInfoErrorHandler(resultFragment)
                    )
                } catch (e: Exception) {
                    val string = resultFragment.getString(R.string.all_error_try_again)
                    resultFragment.showDialog(string)
                }
            }
            12 -> {
                val resultFragment = fragment as XacThucTaiKhoanFrgment
                val result = result as ResultState<Nothing>
                // The account-verification handlers share the same guard and message.
                try {
                    resultFragment.parseState(
                        result,
                        VerifyAccountSuccessHandler(resultFragment),
                        VerifyAccountErrorHandler(resultFragment)
                    )
                } catch (e: Exception) {
                    val string = resultFragment.getString(R.string.all_error_try_again)
                    resultFragment.showDialog(string)
                }
            }
            else -> {
                // Every caseId not matched above ends here, so a mistyped id surfaces as a cast
                // failure naming QuameTraFragment.
                val resultFragment = fragment as QuameTraFragment
                val result = result as ResultState<Nothing>
                try {
                    resultFragment.parseState(
                        result,
                        QuameTraSuccessHandler(resultFragment),
                        QuameTraErrorHandler(resultFragment)
                    )
                } catch (e: Exception) {
                    // Only this branch prints the stack trace before showing the generic dialog.
                    // The other guarded branches discard the exception.
                    e.printStackTrace()
                    val string = resultFragment.getString(R.string.all_error_try_again)
                    resultFragment.showDialog(string)
                }
            }
        }

    }

}
