/*
 * Shows search results as a three-column grid with swipe-to-refresh, load-more paging and
 * load-state screens. initView reads the toolbar flag and the keyword from the arguments, then
 * wires refresh, retry, paging and item clicks to SearchViewModel.search. A call with true starts
 * over, and a call with false asks for the next page. lazyLoadData runs the first search and
 * relies on loadService, which initView assigns. The results come back through searchResult into
 * the shared ObserverHolder.
 */
package com.evveza.mobile.search

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import baseui.CachedVmVbFragment
import com.kingja.loadsir.core.LoadService
import com.evveza.mobile.R
import com.evveza.mobile.search.viewmodel.SearchViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import app.databinding.FragmentTimKiemBinding
import app.home.latest.LatestStoryAdapter
import me.hgj.jetpackmvvm.ext.nav
import app.ui.SpacingItemDecoration
import app.ui.observer.ObserverHolder
import unnamed.registerLoadService
import unnamed.setupLoadMore
import unnamed.setupSwipeRecyclerView
import unnamed.setupSwipeRefresh
import unnamed.setupToolbar
import unnamed.showLoadingCallback
import util.DimensionUtils

class SearchFragment : CachedVmVbFragment<SearchViewModel, FragmentTimKiemBinding>() {

    /**
     * The adapter is built on first access through the adapter property, which happens during
     * setupSwipeRecyclerView in initView.
     */
    private val adapterLazy = lazy { LatestStoryAdapter(arrayListOf()) }

    override fun createObserver() {
        // A refresh replaces the list and a next page is appended (ObserverHolder case 13).
        mViewModel.searchResult.observe(viewLifecycleOwner, ObserverHolder(this, 13))
    }

    lateinit var loadService: LoadService<Any>

    override fun initView(savedInstanceState: Bundle?) {

        mViewBind.resetState()
        mViewBind.refreshDisplay()
        //初始化刷新控件
        val swipeRefresh = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        // Pull-to-refresh reloads from the start with the keyword currently stored in the view
        // model.
        swipeRefresh.setupSwipeRefresh {
            mViewModel.search(true, mViewModel.keyword)
        }
        // Without arguments, the toolbar keeps its layout visibility and keyword keeps the view
        // model's own value.
        if (arguments != null) {
            if (
                requireArguments().getBoolean(
                    "IS_SHOW_TOOLBAR",
                    true
                )
            ) mViewBind.includeToolbar.toolbar.visibility = View.VISIBLE
            else mViewBind.includeToolbar.toolbar.visibility = View.GONE
            // Falls back to "new" when no keyword is passed. The title below reads the same key
            // with the same default, so it always matches the searched keyword.
            mViewModel.keyword = requireArguments().getString("SEARCH_KEYWORD", "new")
            val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
            toolbar.setupToolbar("Tìm kiếm: ${requireArguments().getString("SEARCH_KEYWORD", "new")}") {
                nav().navigateUp()
            }
        }
        val swipeRefresh1 = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        // Retry and refresh pass true, like the first load; load-more passes false.
        loadService = swipeRefresh1.registerLoadService {
            // This lambda runs only after registerLoadService returns, so loadService is already
            // assigned when it is read here.
            loadService.showLoadingCallback()
            mViewModel.search(true, mViewModel.keyword)

        }
        val recyclerView = requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
        recyclerView.setupSwipeRecyclerView(
            GridLayoutManager(context, 3), bindAdapter = adapter
        )
        recyclerView.addItemDecoration(
            SpacingItemDecoration(
                12,
                DimensionUtils.dpToPx(8f)
            )
        )
        // Each scroll to the end asks for the next page of the same keyword.
        recyclerView.setupLoadMore { mViewModel.search(false, mViewModel.keyword) }
        // The clicked value is passed as STORY_ID to the detail screen.
        adapter.onItemClick = {
            nav().navigate(
            R.id.comicDetailFragment, bundleOf("STORY_ID" to it)
        )
        }

    }

    /**
     * This must run after initView, because loadService is lateinit and is assigned there.
     */
    override fun lazyLoadData() {
        loadService.showLoadingCallback()
        mViewModel.search(true, mViewModel.keyword)
    }
    val adapter: LatestStoryAdapter get() = adapterLazy.value

    companion object {
        const val INITIAL_PAGE = 0
    }
}
