package app.ui.observer

import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentBxhBinding
import unnamed.registerLoadService
import unnamed.setToolbarTitle
import unnamed.setupRecyclerView
import unnamed.setupSwipeRefresh
import unnamed.showErrorCallback
import app.ui.SpacingItemDecoration
import baseui.CachedVmVbFragment
import com.kingja.loadsir.core.LoadService
import com.evveza.mobile.bxh.viewmodel.BXHViewModel
import util.dp
import kotlinx.android.synthetic.main.fragment_bxh.*
import ui.ranking.BxhAdapter

class BxhFragment : CachedVmVbFragment<BXHViewModel, FragmentBxhBinding>() {

    /**
     * Assigned in initView. lazyLoadData and both observer actions read it, so they must not run
     * before initView.
     */
    lateinit var loadsir: LoadService<Any>
    val adapter by lazy { BxhAdapter(arrayListOf()) }

    override fun createObserver() {
        // Tied to the view lifecycle, so results stop arriving once the view is destroyed.
        mViewModel.bxhResult.observe(viewLifecycleOwner, ObserverHolder(this, DEFAULT_STATE))
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.bindViews()
        toolbar.setToolbarTitle("Bảng xếp hạng")
        
        // The retry lambda reads loadsir, so it must only run after this assignment completes. A
        // retry shows the error callback, then fetches again.
        loadsir = mViewBind.rvListChapter.registerLoadService {
            loadsir.showErrorCallback()
            mViewModel.getBXH()
        }
        
        swipeRefresh.setupSwipeRefresh {
            mViewModel.getBXH()
        }
        
        mViewBind.rvListChapter.setupRecyclerView(
            layoutManager = LinearLayoutManager(context),
            adapter = adapter
        )

        mViewBind.rvListChapter.addItemDecoration(
            SpacingItemDecoration(verticalSpacing = 0, horizontalSpacing = 8f.dp)
        )
        // Added after the spacing decoration, so the offsets from both apply to each item.
        mViewBind.rvListChapter.addItemDecoration(DividerItemDecoration(requireContext(), RecyclerView.VERTICAL))
    }

    override fun lazyLoadData() {
        loadsir.showErrorCallback()
        mViewModel.getBXH()
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
