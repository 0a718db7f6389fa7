/*
 * Shows a comic's detail screen, taking the story id from navigation args or from a STORY_ID
 * bundle entry and loading both the comic detail and its chapter list for that id. The fragment's
 * own view model loads the detail. An activity-scoped request view model holds storyId and handles
 * the chapter, follow and unfollow requests. lazyLoadData depends on initView having already set
 * storyId and created loadsir, and loadsir wraps the root layout to show loading and to retry both
 * requests.
 */
package com.evveza.mobile.comic_detail

import android.os.Bundle
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.comicdetail.ChapterResultObserver
import app.comicdetail.ComicDetailFragmentArgs
import app.comicdetail.DetailResultObserver
import app.databinding.FragmentComicDetailBinding
import listeners.ActionClickListener
import com.framework.tagflow.MultiTagFlowLayout
import adapter.TagAdapter
import baseui.CachedVmVbFragment
import com.kingja.loadsir.core.LoadService
import com.evveza.mobile.R
import unnamed.hideKeyboard
import unnamed.registerLoadService
import unnamed.setupToolbar
import unnamed.showLoadingCallback
import com.evveza.mobile.comic_detail.viewmodel.ComicDetailRequestViewModel
import com.evveza.mobile.comic_detail.viewmodel.ComicDetailViewModel
import me.hgj.jetpackmvvm.ext.nav

class ComicDetailFragment :
    CachedVmVbFragment<ComicDetailViewModel, FragmentComicDetailBinding>() {
    /**
     * Scoped to the activity, so storyId and the request results are shared with other fragments
     * of the same activity.
     */
    internal val requestViewModel: ComicDetailRequestViewModel by activityViewModels()
    internal lateinit var loadsir: LoadService<Any>
    internal val tabTitles = listOf(R.string.tab_1, R.string.tab_2, R.string.tab_3)
    internal lateinit var mTestAdapter: TagAdapter

    override fun createObserver() {
        // The same observer classes serve two LiveData each, told apart by the second constructor
        // argument.
        mViewModel.detailResult.observe(viewLifecycleOwner, DetailResultObserver(this, 0))
        requestViewModel.chapterResult.observe(viewLifecycleOwner, ChapterResultObserver(this, 0))
        requestViewModel.followStoryResult.observe(viewLifecycleOwner, DetailResultObserver(this, 1))
        requestViewModel.unfollowStoryResult.observe(viewLifecycleOwner, ChapterResultObserver(this, 1))
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.onShareChanged()
        mViewBind.onFollowChanged()
        val args: ComicDetailFragmentArgs by navArgs()
        // An itemId of -1 counts as absent, and the id is then read from the raw arguments bundle
        // under STORY_ID; with no bundle at all, storyId keeps its previous value.
        if (args.itemId != -1L) {
            requestViewModel.storyId = args.itemId.toString()
        } else {
            val value = arguments
            if (value != null) {
                // toString() turns a missing STORY_ID into the text "null", so storyId is
                // never set to a null value.
                requestViewModel.storyId = value.getString("STORY_ID").toString()
            }
        }


        // The retry callback repeats lazyLoadData's steps: both detail and chapter list for the
        // same storyId.
        loadsir = requireView().findViewById<LinearLayout>(R.id.llRoot2).registerLoadService {

            loadsir.showLoadingCallback()
            mViewModel.getComicDetail(requestViewModel.storyId)
            requestViewModel.getListChapter(requestViewModel.storyId)
        }
        val toolbar = mViewBind.includeToolbar.toolbar
        // The toolbar's back action hides the keyboard first and then goes up in the navigation
        // stack.
        toolbar.setupToolbar("Chi tiết") {
            activity.hideKeyboard()
            nav().navigateUp()
        }
        // Menu clicks and the share button both use an ActionClickListener, taken from two
        // different packages and given the codes 15 and 5.
        toolbar.setOnMenuItemClickListener(ActionClickListener(this, 15))
        mViewBind.btnShare.setOnClickListener(app.listeners.ActionClickListener(this, 5))
        mTestAdapter = TagAdapter(requireActivity(), false)
        mViewBind.multiFlowTag.adapter = mTestAdapter
        // Register the tag callbacks and refresh the layout once an adapter is attached
        val multiFlowTag = mViewBind.multiFlowTag
        multiFlowTag.tagStatusCallBack = object : MultiTagFlowLayout.TagStatusCallBack {
            override fun tagChecked() {
            }

            override fun tagUnChecked() {
            }
        }
        if (multiFlowTag.adapter != null) {
            multiFlowTag.reloadData()
        }
    }

    override fun lazyLoadData() {
        println("2")
        // Nothing is loaded when the fragment has no arguments. storyId stays as initView left
        // it.
        if (arguments != null) {
            loadsir.showLoadingCallback()
            mViewModel.getComicDetail(requestViewModel.storyId)
            requestViewModel.getListChapter(requestViewModel.storyId)
        }
    }

    companion object {
        const val INITIAL_TAB_INDEX = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
