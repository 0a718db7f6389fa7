/*
 * Shows the comments for the story whose id is held by the activity-scoped detail view model,
 * fetching them through CommentViewModel and sending its three LiveData streams to observers.
 * initView must run before lazyLoadData, because lazyLoadData uses loadsir, which is only assigned
 * in initView. Loading and retry states go through the load service registered on the root layout,
 * and swipe-to-refresh is switched off. Tapping reply on a comment opens a dialog sheet with a
 * text field, and CommentSubmitListener handles its submit button.
 */
package com.evveza.mobile.comment

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.comment.ui.CommentObserver
import app.comment.ui.CommentSubmitListener
import app.listeners.ActionClickListener
import app.observer.FragmentResultObserver
import app.ui.SpacingItemDecoration
import baseui.CachedVmVbFragment
import com.kingja.loadsir.core.LoadService
import com.evveza.mobile.R
import com.evveza.mobile.comic_detail.viewmodel.ComicDetailRequestViewModel
import com.evveza.mobile.comment.viewmodel.CommentItem
import com.evveza.mobile.comment.viewmodel.CommentViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import comment.CommentAdapter
import app.databinding.FragmentCommentBinding
import com.marcoscg.dialogsheet.DialogSheet
import me.hgj.jetpackmvvm.ext.nav
import mode.AdapterMode
import unnamed.ButtonClickListener
import unnamed.registerLoadService
import unnamed.setupLoadMore
import unnamed.setupSwipeRecyclerView
import unnamed.setupToolbar
import unnamed.showLoadingCallback
import util.DimensionUtils

class CommentFragment : CachedVmVbFragment<CommentViewModel, FragmentCommentBinding>() {

    /**
     * Scoped to the activity, so storyId is read from the instance shared with
     * the comic detail screen rather than a fresh one.
     */
    val detailRequestViewModel: ComicDetailRequestViewModel by activityViewModels()
    /**
     * Assigned in initView. Reading it earlier, for example in lazyLoadData before initView,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var loadsir: LoadService<Any>
    /**
     * Created on first access with an empty list. The same instance is attached to the
     * RecyclerView and configured in initView.
     */
    val commentAdapter by lazy { CommentAdapter(arrayListOf()) }

    /**
     * The observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and
     * are registered again when it is recreated.
     */
    override fun createObserver() {
        mViewModel.commentsLiveData.observe(viewLifecycleOwner, CommentObserver(this, 0))
        mViewModel.resultLiveData.observe(viewLifecycleOwner, FragmentResultObserver(this, 4))
        mViewModel.secondResultLiveData.observe(viewLifecycleOwner, CommentObserver(this, 1))
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.onRefresh()
        mViewBind.onRetry()
        requireView().findViewById<Toolbar>(R.id.toolbar).setupToolbar("Bình luận") {
            nav().navigateUp()
        }
        // Refreshing is forced off and the gesture disabled, so a reload happens only through the
        // load-service retry callback or lazyLoadData.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isEnabled = false
        // With no arguments, the toolbar keeps its layout visibility. With arguments but no
        // IS_SHOW_TOOLBAR key, the default of true shows it.
        arguments?.let {
            if (it.getBoolean("IS_SHOW_TOOLBAR", true)) {
                mViewBind.includeToolbar.toolbar.visibility = View.VISIBLE
            } else {
                mViewBind.includeToolbar.toolbar.visibility = View.GONE
            }
        }
        // The lambda is the retry callback and runs only when triggered, by which time loadsir is
        // assigned. It shows loading again and reloads from the start for the current storyId.
        loadsir = mViewBind.rootLayout.registerLoadService {
            loadsir.showLoadingCallback()
            mViewModel.loadComments(
                isRefresh = true,
                storyId = detailRequestViewModel.storyId
            )
        }
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).apply {
            // A GridLayoutManager with a span count of 1 lays the items out as a single-column
            // list.
            setupSwipeRecyclerView(
                GridLayoutManager(this@CommentFragment.context, 1),
                commentAdapter
            )
            // The 8 dp value is converted to pixels for the screen density before it is used as
            // spacing.
            addItemDecoration(SpacingItemDecoration(0, DimensionUtils.dpToPx(8f)))
            setupLoadMore(ButtonClickListener(this@CommentFragment, 16))
        }

        commentAdapter.apply {
            adapterMode = AdapterMode.COMMENT
            // The dialog title is built as "user: content" from the tapped comment. The submit
            // listener gets the dialog, the field and that comment, so the reply is tied to it.
            // The field takes focus before show so typing can start at once.
            replyListener = { itemComment: CommentItem, position: Int ->
                val dialog = DialogSheet(requireContext())
                dialog.setTitle("${itemComment.userNameComment}: ${itemComment.commentContent}")
                dialog.coloredNavigationBar = true
                dialog.setCancelable(true)
                dialog.setButtonsColorRes(R.color.colorAccent)
                val view = View.inflate(this@apply.context, R.layout.dialog_mua_chap, null)
                dialog.setView(view)
                val btnReplyComment = view.findViewById<Button>(R.id.btnReplyComment)
                val etReplyComment = view.findViewById<EditText>(R.id.etReplyComment)
                btnReplyComment.setOnClickListener(
                    CommentSubmitListener(dialog, etReplyComment, this@CommentFragment, itemComment)
                )
                etReplyComment.requestFocus()
                dialog.show()
            }
        }

        requireView().findViewById<ImageButton>(R.id.btnComment).setOnClickListener(ActionClickListener(this, 6))
    }

    /**
     * Reads storyId at call time and always requests with isRefresh = true, so the list starts
     * from its first page.
     */
    override fun lazyLoadData() {
        loadsir.showLoadingCallback()
        mViewModel.loadComments(
            isRefresh = true,
            storyId = detailRequestViewModel.storyId
        )
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
