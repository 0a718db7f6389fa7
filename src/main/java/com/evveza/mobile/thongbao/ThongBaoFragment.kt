/*
 * Shows a paged list of notifications. initView sets up the toolbar, the load-state overlay and a
 * one-column recycler with load-more. createObserver passes each ThongBaoViewModel result to
 * applyListData, which updates the adapter and the overlay. lazyLoadData starts the first-page
 * load. loadService is lateinit and only assigned in initView, so the observer and lazyLoadData
 * both need initView to have run first.
 */
package com.evveza.mobile.thongbao

import adapters.NotificationAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import baseui.CachedVmVbFragment
import cache.CachePolicy
import com.kingja.loadsir.core.LoadService
import com.evveza.mobile.thongbao.viewmodel.ThongBaoViewModel
import app.databinding.FragmentThongBaoBinding
import app.ui.SpacingItemDecoration
import me.hgj.jetpackmvvm.ext.nav
import unnamed.applyListData
import unnamed.registerLoadService
import unnamed.setupLoadMore
import unnamed.setupSwipeRecyclerView
import unnamed.setupToolbar
import unnamed.showLoadingCallback
import util.DimensionUtils

class ThongBaoFragment : CachedVmVbFragment<ThongBaoViewModel, FragmentThongBaoBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }
    lateinit var loadService: LoadService<Any>
    /**
     * Created on first use with an empty list; rows arrive later through applyListData.
     */
    val adapter: NotificationAdapter by lazy { NotificationAdapter(arrayListOf()) }

    override fun createObserver() {
        mViewModel.thongBaoLiveData.observe(viewLifecycleOwner, Observer {
            applyListData(it, adapter, loadService, mViewBind.includeRecyclerview.recyclerView, mViewBind.includeRecyclerview.swipeRefresh)
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.resetState()
        mViewBind.refreshDisplay()

        val toolbar = mViewBind.includeToolbar.toolbar

        toolbar.setupToolbar("Thông báo") { nav().navigateUp() }
        // Pull-to-refresh is switched off, so reloading from page 1 happens only through the retry
        // callback or lazyLoadData.
        mViewBind.includeRecyclerview.swipeRefresh.isRefreshing = false
        mViewBind.includeRecyclerview.swipeRefresh.isEnabled = false

        // With no arguments the toolbar keeps its layout visibility; with arguments but no
        // IS_SHOW_TOOLBAR key it is shown.
        arguments?.let {
            if (it.getBoolean("IS_SHOW_TOOLBAR", true)) mViewBind.includeToolbar.toolbar.visibility = View.VISIBLE
            else mViewBind.includeToolbar.toolbar.visibility = View.GONE
        }

        // The retry callback runs only after loadService is assigned, so using it inside the lambda is
        // fine. A retry reloads from the first page.
        loadService = mViewBind.rootLayout.registerLoadService {
            loadService.showLoadingCallback()
            mViewModel.loadThongBao(true)
        }

        mViewBind.includeRecyclerview.recyclerView.apply {
            // A grid with span count 1 lays items out as a single-column list.
            setupSwipeRecyclerView(GridLayoutManager(this@ThongBaoFragment.context, 1), this@ThongBaoFragment.adapter)
            addItemDecoration(SpacingItemDecoration(12, DimensionUtils.dpToPx(8.0f)))
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            // Passing false keeps the view model's page counter, so scrolling to the end asks for
            // the next page.
            setupLoadMore { mViewModel.loadThongBao(false) }
            this@ThongBaoFragment.adapter.cachePolicy = CachePolicy.DEFAULT
        }

    }

    /**
     * Covers the list with the loading overlay, then requests page 1.
     */
    override fun lazyLoadData() {
        loadService.showLoadingCallback()
        mViewModel.loadThongBao(true)
    }

}
