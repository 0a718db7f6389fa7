/*
 * Shows one comic chapter and lets the reader move between chapters through a side drawer list and
 * toolbar. Story and chapter state (storyId, chapterId, chapterPosition, chapterData) lives in an
 * activity-scoped ComicDetailRequestViewModel shared with other screens, while this fragment's own
 * ReadComicViewModel loads the chapter content. initView must run before loadChapter or
 * lazyLoadData, since both use the lateinit loadsir, and loadChapter also uses listChapterAdapter.
 * Each load saves the chapter position in MMKV under the storyId key. Leaving through the toolbar
 * back can report the reading time.
 */
package com.evveza.mobile.dorsavan

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.view.GravityCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import appsetup.getAppViewModel
import baseui.CachedVmVbFragment
import callbacks.ReadComicClickListener
import callbacks.ReadComicNavListener
import app.dorsavan.callbacks.ReadComicObserver
import chapteradapter.ChapterSelectListener
import chapteradapter.ChapterSelector
import com.kingja.loadsir.core.LoadService
import com.evveza.mobile.R
import com.evveza.mobile.comic_detail.viewmodel.ComicDetailRequestViewModel
import com.evveza.mobile.dorsavan.viewmodel.ReadComicViewModel
import com.tencent.mmkv.MMKV
import app.databinding.ReadComicBinding
import app.callbacks.DispatchCallback
import listener.CallbackHost
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.request
import app.comicdetail.api.updateReadTime
import app.dorsavan.callbacks.SelectChapter
import app.observer.FragmentResultObserver
import app.ui.LoadingStateCallback
import unnamed.hideKeyboard
import unnamed.registerLoadService
import unnamed.setupToolbar
import unnamed.showLoadingCallback

class ReadComicFragment : CachedVmVbFragment<ReadComicViewModel, ReadComicBinding>(), CallbackHost.FragmentCallbacks {
    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var loadsir: LoadService<Any>
    lateinit var listChapterAdapter: ChapterSelector
    /**
     * Set when the fragment object is built, not when its view is created, so the reading time
     * covers the whole span since construction.
     */
    val createdTime: Long = System.currentTimeMillis()
    /**
     * Scoped to the hosting activity, so the same instance and its chapter state are seen by other
     * fragments in that activity.
     */
    val comicDetailViewModel: ComicDetailRequestViewModel by activityViewModels()

    /**
     * Loads the chapter at chapterPosition: shows the loading state, stores its id, requests its
     * content, updates the toolbar title and drawer highlight, then saves the position.
     */
    fun loadChapter(){
        loadsir.showCallback(LoadingStateCallback::class.java)
        // The selected chapter's id must be stored before loadReadComic, which reads it back
        // through chapterId. Fails with an exception if the chapter list is not loaded yet or
        // chapterPosition is outside list_chap.
        comicDetailViewModel.chapterId = comicDetailViewModel.chapterData.list_chap[comicDetailViewModel.chapterPosition].id
        mViewModel.loadReadComic(comicDetailViewModel.storyId,comicDetailViewModel.chapterId)
        mViewBind.toolbarLayout.toolbar.findViewById<TextView>(R.id.tvTitleSelect).text = comicDetailViewModel.chapterData.list_chap[comicDetailViewModel.chapterPosition].name
        listChapterAdapter.selectPosition(comicDetailViewModel.chapterPosition)
        // Saves the current chapter position under the key storyId, replacing any earlier
        // value for that key.
        MMKV.defaultMMKV().encode(comicDetailViewModel.storyId,comicDetailViewModel.chapterPosition)
    }


    /**
     * The two view-model LiveData use viewLifecycleOwner, so those observers are removed when the
     * view is destroyed and are not stacked on recreation.
     */
    override fun createObserver(){
        getAppViewModel().error.observeInFragment(this, ReadComicObserver(this,0))
        mViewModel.buyChapterResult.observe(viewLifecycleOwner, FragmentResultObserver(this,3))
        mViewModel.readComicLiveData.observe(viewLifecycleOwner, ReadComicObserver(this,1))
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Throws NullPointerException when arguments are missing or hold no CHAPTER_NAME string.
        mViewModel.chapterName = arguments?.getString("CHAPTER_NAME")!!
        val toolbar = mViewBind.toolbarLayout.toolbar
        with(toolbar) {
            this.inflateMenu(R.menu.chapter_menu)
            setupToolbar(mViewModel.chapterName, onBack = {
                this@ReadComicFragment.activity.hideKeyboard()
                val now = System.currentTimeMillis()

                val elapsed = now - createdTime

                val seconds = elapsed / 1000
                val minute = seconds / 60
                // Report the reading time once at least a minute was spent, only for a logged-in user
                if(minute >= 1){
                    val model = comicDetailViewModel
                    val storyId = comicDetailViewModel.storyId
                    val chapterId = comicDetailViewModel.chapterId
                    val time = minute.toInt()
                    // An absent token decodes to the empty default, which counts as logged out.
                    val token = MMKV.defaultMMKV().decodeString("myToken", "")
                    if (token != "") {
                        // Only exceptions thrown while issuing the request are caught here; the
                        // result is delivered to baseModelResult.
                        try {
                            model.request({ updateReadTime(storyId, chapterId, time) }, model.baseModelResult)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                this@ReadComicFragment.nav().navigateUp()
            })
            setOnMenuItemClickListener (DispatchCallback(this@ReadComicFragment,17))
        }
        //Setting LoadingStatus
        loadsir = mViewBind.root.findViewById<LinearLayout>(R.id.llRoot).registerLoadService {
            loadsir.showLoadingCallback()
            mViewModel.loadReadComic(comicDetailViewModel.storyId,comicDetailViewModel.chapterId)
        }

        mViewBind.ibNext.setOnClickListener(ReadComicClickListener(this@ReadComicFragment,0))
        mViewBind.ibBack.setOnClickListener(ReadComicNavListener(this@ReadComicFragment,0))
        mViewBind.ibReload.setOnClickListener(ReadComicClickListener(this@ReadComicFragment,1))
        mViewBind.ibComment.setOnClickListener(ReadComicNavListener(this@ReadComicFragment,1))

        mViewBind.navigationView.findViewById<Button>(R.id.button).apply {
            setOnClickListener(ReadComicClickListener(this@ReadComicFragment,2))
        }
        // A pick sets chapterPosition first, because loadChapter reads it for the id, the toolbar
        // title and the list highlight.
        listChapterAdapter = ChapterSelector(comicDetailViewModel.chapterData.list_chap, context, ChapterSelectListener(SelectChapter(this)))
        mViewBind.navigationView.findViewById<RecyclerView>(R.id.rvListChapter2).apply {
            setHasFixedSize(true)
            val layoutManager = LinearLayoutManager(this@ReadComicFragment.activity, LinearLayoutManager.VERTICAL, false)
            this.layoutManager = layoutManager
            this.adapter = listChapterAdapter
        }
        // Highlights the chapter opened from the detail screen before any pick is made.
        listChapterAdapter.selectPosition(comicDetailViewModel.chapterPosition)
        //Back System Button
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val drawer = mViewBind.drawerLayout
                // An open end-side drawer is closed first, so one back press closes the chapter
                // list instead of leaving the screen.
                if (drawer.isDrawerOpen(GravityCompat.END)) {
                    mViewBind.drawerLayout.closeDrawers()
                } else {
                    nav().navigateUp()
                }
            }
        })
        mViewBind.btnBuyChap.setOnClickListener(ReadComicNavListener(this@ReadComicFragment,2))
        mViewBind.btnNapXu.setOnClickListener(ReadComicClickListener(this@ReadComicFragment,3))
    }

    override fun lazyLoadData() {
        // Uses the chapterId already held in the shared view model instead of deriving it from
        // chapterPosition as loadChapter does.
        loadsir.showLoadingCallback()
        mViewModel.loadReadComic(comicDetailViewModel.storyId,comicDetailViewModel.chapterId)
        // The chapter opened from the detail is kept as the last-read one, as loadChapter keeps it.
        MMKV.defaultMMKV().encode(comicDetailViewModel.storyId,comicDetailViewModel.chapterPosition)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStoryChanged(storyId: String?) {
        // The storyId argument is ignored; only a fixed line is printed.
        println("111")
    }

    override fun onPageLoaded() {
        println("222222")
    }
}
