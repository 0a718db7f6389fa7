/*
 * Shows the gift list for the story whose id is held by the activity-scoped request view model.
 * initView binds the layout and wraps the recycler view in a load service whose retry repeats the
 * request. It also adds the decorations and item callback. lazyLoadData shows the loading state
 * and asks for the list, and createObserver registers the observers that receive results. loadSir
 * and giftAdapter are public because the gift success and error handlers in this package take the
 * fragment and switch its state or fill the list.
 */
package app.comicdetail

import adapter.GiftItemAdapter
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.DispatchCallback
import app.observer.FragmentResultObserver
import app.ui.SpacingItemDecoration
import app.ui.observer.ObserverHolder
import appsetup.getAppViewModel
import baseui.CachedVmVbFragment
import com.kingja.loadsir.core.LoadService
import com.evveza.mobile.comic_detail.viewmodel.ComicDetailRequestViewModel
import com.evveza.mobile.comic_detail.viewmodel.ComicDetailViewModel
import app.databinding.FragmentListQuaTangBinding
import util.DimensionUtils
import unnamed.registerLoadService
import unnamed.setupRecyclerView
import unnamed.showLoadingCallback

class GiftListFragment : CachedVmVbFragment<ComicDetailViewModel, FragmentListQuaTangBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Assigned in initView and used by lazyLoadData and the gift handlers; reading it before
     * initView has run throws UninitializedPropertyAccessException.
     */
    lateinit var loadSir: LoadService<Any>

    /**
     * activityViewModels scopes this view model to the host activity, so storyId and giftResult
     * are shared with other fragments of that activity.
     */
    val requestViewModel: ComicDetailRequestViewModel by activityViewModels()
    /**
     * Built on first access with an empty list; GiftListSuccessHandler replaces its items when a
     * non-empty result arrives.
     */
    val giftAdapter by lazy { GiftItemAdapter(ArrayList()) }

    override fun createObserver() {

        getAppViewModel().state.observeInFragment(this, ObserverHolder(this, 3))

        // Observed with viewLifecycleOwner, so gift results stop arriving once the fragment's view
        // is destroyed.
        requestViewModel.giftResult.observe(viewLifecycleOwner, FragmentResultObserver(this, 2))
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.setViewModel()
        mViewBind.setClickHandler()
        // The retry lambda reads loadSir itself, so it depends on being called only after the
        // assignment below has finished.
        val rvListChapter = mViewBind.rvListChapter
        // Reload the list when the load service asks for a retry
        loadSir = rvListChapter.registerLoadService {
            // Same order as lazyLoadData: the loading state is shown first, then the gift list of
            // storyId is requested again.
            loadSir.showLoadingCallback()
            requestViewModel.getListQuaTang(requestViewModel.storyId)
        }
        val layoutManager = LinearLayoutManager(context)
        rvListChapter.setupRecyclerView(layoutManager, giftAdapter)
        // Two decorations stack in the order added: an 8 dp spacing converted to pixels for the
        // device density, then a vertical divider between items.
        rvListChapter.addItemDecoration(
            SpacingItemDecoration(
                DEFAULT_INDEX,
                DimensionUtils.dpToPx(8f)
            )
        )
        rvListChapter.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        giftAdapter.itemListener = DispatchCallback(this, 16)
    }

    override fun lazyLoadData() {
        loadSir.showLoadingCallback()
        requestViewModel.getListQuaTang(requestViewModel.storyId)
    }
}
