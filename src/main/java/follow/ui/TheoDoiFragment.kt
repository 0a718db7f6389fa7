/*
 * Shows followed stories in a three-column grid that supports pull-to-refresh and loading more,
 * fed by TheoDoiViewModel.listLiveData. initView wires up the binding, the toolbar, the LoadSir
 * retry handler, pull-to-refresh, the grid and item clicks, and lazyLoadData then runs the first
 * fetch. The first load, a retry and a pull-to-refresh all call fetchFollowed with refresh set, so
 * each one reloads the list from the start. lazyLoadData reads the lateinit loadService, so it
 * relies on initView having already assigned it.
 */
package follow.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.callbacks.DispatchCallback
import app.databinding.FragmentFollowBinding
import app.home.latest.LatestStoryAdapter
import app.ui.SpacingItemDecoration
import app.ui.observer.ObserverHolder
import baseui.CachedVmVbFragment
import listener.ToolbarMenuListener
import com.kingja.loadsir.core.LoadService
import com.evveza.mobile.R
import com.evveza.mobile.tusach.viewmodel.TheoDoiViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import util.DimensionUtils
import me.hgj.jetpackmvvm.ext.nav
import unnamed.ButtonClickListener
import unnamed.registerLoadService
import unnamed.setupLoadMore
import unnamed.setupSwipeRecyclerView
import unnamed.setupSwipeRefresh
import unnamed.setupToolbar
import unnamed.showLoadingCallback

class TheoDoiFragment : CachedVmVbFragment<TheoDoiViewModel, FragmentFollowBinding>() {
    /**
     * Assigned in initView, and read by the retry lambda and by lazyLoadData.
     */
    lateinit var loadService: LoadService<Any>

    /**
     * The adapter is created on first access with an empty list, and the grid and click wiring
     * share this one instance.
     */
    private val adapterLazy = lazy { LatestStoryAdapter(ArrayList()) }
    val adapter get() = adapterLazy.value
    override fun createObserver() {
        mViewModel.listLiveData.observe(viewLifecycleOwner, ObserverHolder(this, 15))
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.setViewModel()
        mViewBind.setClickHandler()
        // With no arguments the toolbar keeps its layout visibility, and a missing key counts as
        // true, so the toolbar is shown.
        arguments?.let { bundle ->
            val isShowToolbar = bundle.getBoolean("IS_SHOW_TOOLBAR", true)
            if (isShowToolbar) {
                mViewBind.includeToolbar.toolbar.visibility = View.VISIBLE
            } else {
                mViewBind.includeToolbar.toolbar.visibility = View.GONE
            }
        }
        with(mViewBind.includeToolbar.toolbar) {
            inflateMenu(R.menu.menu_comic_category)
            setupToolbar("Danh sách truyện") {
                nav().navigateUp()
            }
            setOnMenuItemClickListener(ToolbarMenuListener.menuItemClickListener)
        }
        // The retry lambda reads loadService, so it works only after this assignment has finished.
        loadService = requireView().findViewById<SwipeRefreshLayout>(com.evveza.mobile.R.id.swipeRefresh).registerLoadService {
            loadService.showLoadingCallback()
            mViewModel.fetchFollowed(isRefresh = true)
        }
        // Unlike the retry path, pull-to-refresh fetches without showing the loading callback
        // first.
        requireView().findViewById<SwipeRefreshLayout>(com.evveza.mobile.R.id.swipeRefresh).setupSwipeRefresh {
            mViewModel.fetchFollowed(isRefresh = true)
        }
        with(requireView().findViewById<SwipeRecyclerView>(com.evveza.mobile.R.id.recyclerView)) {
            // The grid uses three columns, and dpToPx turns the 8dp spacing into pixels for the
            // current screen.
            setupSwipeRecyclerView(GridLayoutManager(this@TheoDoiFragment.context, 3), this@TheoDoiFragment.adapter)
            addItemDecoration(SpacingItemDecoration(12, DimensionUtils.dpToPx(8f)))
            setupLoadMore(DispatchCallback(this@TheoDoiFragment, 24))
        }

        adapter.setOnItemClickListener(ButtonClickListener(this, 23))

    }

    /**
     * The first load calls showLoadingCallback before fetching, in the same order as the retry path.
     */
    override fun lazyLoadData() {
        loadService.showLoadingCallback()
        mViewModel.fetchFollowed(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
