/*
 * Shows a paged history list on one screen and keeps the list, the load-state view and the
 * load-more footer in step with the view model. initView wires up the toolbar, the load-state view
 * and the recycler with load-more, and lazyLoadData then starts the first load. Each load (first
 * load, retry or load-more) ends in one ListDataUiState on resultLiveData. createObserver applies
 * that state to the adapter, the swipe-refresh indicator and the load service. Refresh results
 * replace the list and load-more results are appended.
 */
package com.evveza.mobile.lichsunap

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.LichSuNapAdapter
import app.databinding.FragmentPaymentHistoryBinding
import app.ui.SpacingItemDecoration
import baseui.CachedVmVbFragment
import cache.CachePolicy
import com.kingja.loadsir.core.LoadService
import com.evveza.mobile.R
import com.evveza.mobile.lichsunap.viewmodel.LichSuNapViewModel
import android.widget.Toast
import app.ui.EmptyStateCallback
import unnamed.registerLoadService
import unnamed.setupLoadMore
import unnamed.setupSwipeRecyclerView
import unnamed.setupToolbar
import unnamed.showLoadingCallback
import me.hgj.jetpackmvvm.ext.nav
import util.dp

class LichSuNapFragment : CachedVmVbFragment<LichSuNapViewModel, FragmentPaymentHistoryBinding>() {

    /**
     * Created lazily with an empty list and shared by the recycler setup and the observer, so both
     * work on the same instance.
     */
    val adapter by lazy { LichSuNapAdapter(arrayListOf()) }
    /**
     * Assigned in initView and then read by the retry lambda, lazyLoadData and the observer.
     */
    lateinit var loadService: LoadService<Any>

    override fun createObserver() {
        //列表数据的变化
        mViewModel.resultLiveData.observe(viewLifecycleOwner, Observer {
            if (it.isSuccess) {
                mViewBind.includedRecycler.swipeRefresh.isRefreshing = false
                // Clears the footer's loading state before new rows are added.
                adapter.loadMoreModule.loadMoreComplete()
                // For example, a refresh returning 10 rows shows 10, and a following page of 10
                // appends to make 20.
                if (it.isRefresh) adapter.setList(it.listData) else adapter.addData(it.listData)
                loadService.showSuccess()
                mViewBind.includedRecycler.recyclerView.loadMoreFinish(it.isEmpty, it.hasMore)

                // isFirstEmpty is true only when a refresh returned no rows. Load-more is turned
                // off, and the empty view replaces the success view shown just above.
                if (it.isFirstEmpty) {
                    adapter.loadMoreModule.isEnableLoadMore = false
                    loadService.showCallback(EmptyStateCallback::class.java)
                }
                // Ends load-more once the server has no more pages; the flag is true only when
                // this page returned no items.
                if (!it.hasMore) adapter.loadMoreModule.loadMoreEnd(it.isEmpty)
            } else {

                // A failed refresh stops the spinner and turns load-more back on, since an earlier
                // empty result may have turned it off. A failed load-more marks the footer as
                // failed instead.
                if (it.isRefresh) {
                    mViewBind.includedRecycler.swipeRefresh.isRefreshing = false
                    adapter.loadMoreModule.isEnableLoadMore = true
                } else {
                    adapter.loadMoreModule.loadMoreFail()
                }
                if (it.isFirstEmpty) {
                    loadService.showCallback(EmptyStateCallback::class.java)
                }
                // For an exception caught in the view model itself, the message is the literal
                // "error".
                Toast.makeText(requireContext(), it.errMessage, Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.onBindViews()
        mViewBind.onUnbindViews()
        mViewBind.includedToolbar.toolbar.apply {
            // The back action pops this destination from the navigation stack.
            setupToolbar(context.getString(R.string.profile_lich_su_doi_tinh_thach)) {
                this@LichSuNapFragment.nav().navigateUp()
            }
        }
        mViewBind.includedRecycler.swipeRefresh.isRefreshing = false
        // Pull-to-refresh is disabled, so page 1 is reloaded only by the first load or a retry.
        mViewBind.includedRecycler.swipeRefresh.isEnabled = false

        // With no arguments the toolbar keeps the layout's visibility. With arguments but no key,
        // the default true makes it visible.
        arguments?.let {
            val isShowToolbar = it.getBoolean("IS_SHOW_TOOLBAR", true)
            if (isShowToolbar) {
                mViewBind.includedToolbar.toolbar.visibility = View.VISIBLE
            } else {
                mViewBind.includedToolbar.toolbar.visibility = View.GONE
            }
        }

        // lazyLoadData reads the lateinit loadService and throws if it runs before this assignment. A
        // retry from the load view reloads from page 1.
        loadService = mViewBind.rootLayout.registerLoadService {
            loadService.showLoadingCallback()
            mViewModel.getLichSuNapThe(true)
        }

        mViewBind.includedRecycler.recyclerView.run {
            // A grid with span count 1 lays items out as a single column.
            setupSwipeRecyclerView(GridLayoutManager(this@LichSuNapFragment.context, 1), this@LichSuNapFragment.adapter)
            addItemDecoration(SpacingItemDecoration(12, 8f.dp))
            // Draws a divider between rows, in addition to the spacing above.
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            setupLoadMore {
                // Passing false keeps the view model's page counter, so the next page is
                // requested.
                mViewModel.getLichSuNapThe(false)
            }
        }
        adapter.cachePolicy = CachePolicy.ENABLED
    }

    /**
     * Shows the loading view and asks for page 1. This needs loadService from initView.
     */
    override fun lazyLoadData() {
        loadService.showLoadingCallback()
        mViewModel.getLichSuNapThe(true)
    }
}
