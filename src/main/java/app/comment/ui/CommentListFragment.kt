/*
 * Lists new comments in a single-column list with pull-to-refresh, load-more paging and a LoadSir
 * loading and retry state. Every path calls NewCommentViewModel.loadNewComments: true from the
 * first load, retry and refresh, and false from load-more. Results arrive through commentsLiveData
 * and are handled by a FragmentResultObserver of type 5. initView must run before lazyLoadData,
 * because it assigns the lateinit loadService that lazyLoadData reads.
 */
package app.comment.ui

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.FragmentNewCommentBinding
import app.observer.FragmentResultObserver
import app.ui.SpacingItemDecoration
import baseui.CachedVmVbFragment
import comment.SubCommentAdapter
import com.kingja.loadsir.core.LoadService
import com.evveza.mobile.R
import com.evveza.mobile.comment.viewmodel.NewCommentViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import unnamed.registerLoadService
import unnamed.setToolbarTitle
import unnamed.setupLoadMore
import unnamed.setupSwipeRecyclerView
import unnamed.setupSwipeRefresh
import unnamed.showLoadingCallback
import util.DimensionUtils

class CommentListFragment : CachedVmVbFragment<NewCommentViewModel, FragmentNewCommentBinding>() {

    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var loadService: LoadService<Any>

    /**
     * Created on first access with an empty list and attached to the recycler in initView.
     */
    val commentAdapter by lazy {
        SubCommentAdapter(ArrayList())
    }

    override fun createObserver() {
        // Tied to viewLifecycleOwner, so updates stop once the fragment's view is destroyed.
        mViewModel.commentsLiveData.observe(viewLifecycleOwner, FragmentResultObserver(this, 5))
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.onRetry()

        val bundle = this.arguments
        if (bundle != null) {
            // Defaults to true, so only an explicit false hides the toolbar; with no arguments
            // neither branch runs and the layout's own visibility stays.
            val isShowToolbar = bundle.getBoolean("IS_SHOW_TOOLBAR", true)
            if (isShowToolbar) {
                val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
                toolbar.setToolbarTitle("Thảo luận mới")
                mViewBind.includeToolbar.root.visibility = View.VISIBLE
            } else {
                mViewBind.includeToolbar.root.apply {
                    visibility = View.GONE
                }
            }
        }


        val swipeRefresh = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        loadService = swipeRefresh.registerLoadService {
            // The lambda reads loadService only when a retry happens, and by then the assignment
            // on this line has completed.
            loadService.showLoadingCallback()
            mViewModel.loadNewComments(true)
        }
        swipeRefresh.setupSwipeRefresh {
            // Pulling down restarts the list with true, like the initial load.
            mViewModel.loadNewComments(true)
        }

        val recyclerView = requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
        // A grid with span count 1 lays items out as a single column.
        recyclerView.setupSwipeRecyclerView(GridLayoutManager(context, 1), commentAdapter)
        recyclerView.addItemDecoration(SpacingItemDecoration(0, DimensionUtils.dpToPx(8.0F)))
        recyclerView.setupLoadMore {
            // Reaching the end requests the next page with false.
            mViewModel.loadNewComments(false)
        }

        commentAdapter.buttonClickListener = { type, item, positionInList ->

        }

        // Replying is not offered here; the toast tells the user to comment from the story details
        // page.
        commentAdapter.replyListener = { item, positionInList ->
            Toast.makeText(activity, "Vui lòng vào chi tiết truyện để bình luận", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Initial load: calls showLoadingCallback on loadService first, then fetches with the flag set to
     * true.
     */
    override fun lazyLoadData() {
        loadService.showLoadingCallback()
        mViewModel.loadNewComments(true)
    }

    companion object {
    }
}
