/*
 * Shows a ranking list in a RecyclerView wrapped by a LoadSir load service, fetching it through
 * the view model's getBXH. Results are observed from bxhResult in createObserver, handled by an
 * ObserverHolder built from this fragment and DEFAULT_STATE. The first load, swipe refresh and the
 * load-service retry all request through getBXH. initView must run before lazyLoadData or any
 * retry, since both use loadsir.
 */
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
import unnamed.showLoadingCallback
import app.ui.SpacingItemDecoration
import baseui.CachedVmVbFragment
import com.kingja.loadsir.core.LoadService
import com.evveza.mobile.bxh.viewmodel.BXHViewModel
import util.dp
import androidx.appcompat.widget.Toolbar
import com.evveza.mobile.R
import ui.ranking.BxhAdapter

class BxhFragment : CachedVmVbFragment<BXHViewModel, FragmentBxhBinding>() {

    /**
     * Assigned in initView; any earlier read throws UninitializedPropertyAccessException.
     */
    lateinit var loadsir: LoadService<Any>
    /**
     * Built on first access, starting from an empty list.
     */
    val adapter by lazy { BxhAdapter(arrayListOf()) }

    override fun createObserver() {
        mViewModel.bxhResult.observe(viewLifecycleOwner, ObserverHolder(this, DEFAULT_STATE))
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.refreshDisplay()
        requireView().findViewById<Toolbar>(R.id.toolbar).setToolbarTitle("Bảng xếp hạng")
        
        // The retry lambda reads loadsir, so it must only run after this assignment completes. A
        // retry shows the loading callback, then fetches again.
        loadsir = mViewBind.recyclerView.registerLoadService {
            loadsir.showLoadingCallback()
            mViewModel.getBXH()
        }
        
        // Swipe refresh refetches without switching to the loading callback.
        mViewBind.swipeRefresh.setupSwipeRefresh {
            mViewModel.getBXH()
        }
        
        mViewBind.recyclerView.setupRecyclerView(
            layoutManager = LinearLayoutManager(context),
            bindAdapter = adapter
        )

        // Adds 8dp horizontal spacing and no vertical spacing, then a vertical divider.
        mViewBind.recyclerView.addItemDecoration(
            SpacingItemDecoration(verticalSpacing = 0, horizontalSpacing = 8f.dp)
        )
        mViewBind.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), RecyclerView.VERTICAL))
    }

    override fun lazyLoadData() {
        // Shows the loading state before requesting, as the retry path does.
        loadsir.showLoadingCallback()
        mViewModel.getBXH()
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
