/*
 * Shows reading history as a three-column grid. initView sets up swipe-to-refresh, a load-state
 * service, the list, load-more and item clicks. lazyLoadData, the swipe refresh and the load
 * service's block each call getLichSuDoc(true, token), using the token stored in MMKV.
 * createObserver observes historyState to receive the results.
 */
package history

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.callbacks.DispatchCallback
import app.databinding.FragmentLichSuDocBinding
import app.home.latest.LatestStoryAdapter
import app.ui.LoadingStateCallback
import app.ui.SpacingItemDecoration
import app.ui.observer.ObserverHolder
import baseui.CachedVmVbFragment
import com.kingja.loadsir.core.LoadService
import com.evveza.mobile.R
import com.evveza.mobile.lichsudoc.viewmodel.LichSuDocViewModel
import com.tencent.mmkv.MMKV
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import unnamed.ButtonClickListener
import unnamed.registerLoadService
import unnamed.setupLoadMore
import unnamed.setupSwipeRecyclerView
import unnamed.setupSwipeRefresh
import util.DimensionUtils

class ReadingHistoryFragment : CachedVmVbFragment<LichSuDocViewModel, FragmentLichSuDocBinding>() {

    /**
     * Assigned in initView and read by lazyLoadData and the reload block, so initView must run
     * first or access throws UninitializedPropertyAccessException.
     */
    lateinit var loadService: LoadService<Any>

    /**
     * Created on first access with an empty list; the same instance is given to the grid and
     * receives the click listener.
     */
    val adapter: LatestStoryAdapter by lazy {
        LatestStoryAdapter(ArrayList())
    }

    override fun createObserver() {
        mViewModel.historyState.observe(
            viewLifecycleOwner,
            ObserverHolder(this, 7)
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.onClear()
        mViewBind.onRefresh()

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setupSwipeRefresh {
            // decodeString returns null when nothing is stored under "myToken", and the !! then
            // throws NullPointerException.
            mViewModel.getLichSuDoc(true, MMKV.defaultMMKV().decodeString("myToken")!!)
        }

        // With no arguments the toolbar keeps its inflated visibility; a missing key counts as
        // true.
        this.arguments?.let {
            val shouldShow = it.getBoolean("IS_SHOW_TOOLBAR", true)
            if (shouldShow) {
                mViewBind.headerBinding.toolbar.visibility = View.VISIBLE
            } else {
                mViewBind.headerBinding.toolbar.visibility = View.GONE
            }
        }
        
        val swipeRefreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        loadService = swipeRefreshLayout.registerLoadService {
            // This block runs only later, after the assignment completes, so reading loadService
            // inside it is valid.
            loadService.showCallback(LoadingStateCallback::class.java)
            mViewModel.getLichSuDoc(true, MMKV.defaultMMKV().decodeString("myToken")!!)
        }

        val swipeRecyclerView = requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
        swipeRecyclerView.setupSwipeRecyclerView(GridLayoutManager(context, 3), adapter)
        swipeRecyclerView.addItemDecoration(
            SpacingItemDecoration(12, DimensionUtils.dpToPx(8.0f))
        )
        swipeRecyclerView.setupLoadMore(DispatchCallback(this, 19))

        adapter.setOnItemClickListener(ButtonClickListener(this, 19))
    }

    override fun lazyLoadData() {
        // Shows the loading state, then makes the same request as a swipe refresh.
        loadService.showCallback(LoadingStateCallback::class.java)
        mViewModel.getLichSuDoc(true, MMKV.defaultMMKV().decodeString("myToken")!!)
    }
}
