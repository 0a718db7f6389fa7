/*
 * Shows the chapter list inside the comic detail screen. It shares ComicDetailRequestViewModel
 * with its activity and observes that model's chapterResult. Each result goes to parseState, with
 * ChapterListObserver handling success and NetworkErrorToastHandler handling failure. Both
 * callbacks use loadService and chapterAdapter, so initView must assign loadService before the
 * first result is delivered, or the lateinit access throws.
 */
package app.comicdetail

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentListChapterBinding
import app.ui.observer.ObserverHolder
import adapter.ChapterBinder
import appsetup.getAppViewModel
import baseui.CachedVmVbFragment
import com.kingja.loadsir.core.LoadService
import com.evveza.mobile.comic_detail.viewmodel.ComicDetailRequestViewModel
import com.evveza.mobile.comic_detail.viewmodel.ComicDetailViewModel
import me.hgj.jetpackmvvm.ext.parseState
import unnamed.ButtonClickListener
import unnamed.registerLoadService
import unnamed.setupRecyclerView

class ChapterListFragment : CachedVmVbFragment<ComicDetailViewModel, FragmentListChapterBinding>() {

    companion object

    /**
     * Scoped to the activity, so every fragment of that activity that asks for it gets this same
     * instance. ChapterListObserver reads and writes storyId, chapterData and chapterId through
     * it.
     */
    val requestViewModel: ComicDetailRequestViewModel by activityViewModels()
    /**
     * Starts with an empty list and is built on first access. ChapterListObserver later replaces
     * its contents with setList.
     */
    val chapterAdapter: ChapterBinder by lazy { ChapterBinder(ArrayList()) }
    /**
     * Assigned in initView. The result callbacks call showCallback or showSuccess on it.
     */
    lateinit var loadService: LoadService<Any>

    override fun createObserver() {
        // Register callbacks
        getAppViewModel().run {
            message.observeInFragment(this@ChapterListFragment, ObserverHolder(this@ChapterListFragment, 2))
        }
        requestViewModel.run {
            // Bound to viewLifecycleOwner, so delivery stops when the fragment's view is destroyed
            // and starts again for a recreated view.
            chapterResult.observe(viewLifecycleOwner) { resultState ->
                this@ChapterListFragment.parseState(
                    resultState,
                    ChapterListObserver(this@ChapterListFragment),
                    NetworkErrorToastHandler(this@ChapterListFragment)
                )
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.also {
            mViewModel.apply {
                it.onUnbindViews()
            }
        }
        mViewBind.also {
            ProxyClick()
            it.onBindViews()
        }

        // Show error or empty messages
        loadService = mViewBind.rootLayout.registerLoadService {}

        mViewBind.recyclerView.setupRecyclerView(LinearLayoutManager(context), chapterAdapter)
        // Draws a vertical divider between chapter rows.
        mViewBind.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))

        chapterAdapter.clickListener = ButtonClickListener(this, 15)
    }

    override fun lazyLoadData() {}

    inner class ProxyClick

}
