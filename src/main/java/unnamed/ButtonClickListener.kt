package unnamed

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.evveza.mobile.R
import appsetup.getAppViewModel
import com.evveza.mobile.comment.CommentFragment
import com.evveza.mobile.napxu.NapxuFragment
import com.evveza.mobile.model.comic_list_chapter.ListChapter
import com.evveza.mobile.model.home.Moicapnhat
import app.comicdetail.ChapterListFragment
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import follow.ui.TheoDoiFragment
import history.ReadingHistoryFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

/**
 * One listener for several screens; caseId picks the screen, and host must be that screen.
 * 15: a chapter tapped in the detail's chapter list opens it in the reader.
 * 16: the comment list asks for its next page.
 * 19 and 23: a comic tapped in the reading history or the followed list opens its detail.
 * 20: OK on the top-up success sheet: back to the profile, which fetches the new balance.
 */
class ButtonClickListener(private val host: Any, private val caseId: Int) : OnItemClickListener,
    SwipeRecyclerView.LoadMoreListener, View.OnClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (caseId) {
            15 -> (host as ChapterListFragment).run {
                val chapter = adapter.data[position] as ListChapter
                requestViewModel.chapterPosition = position
                requestViewModel.chapterId = chapter.id
                nav().navigateAction(
                    R.id.action_comicDetailFragment_to_readComicFragment,
                    Bundle().apply { putString("CHAPTER_NAME", chapter.name) }
                )
            }
            else -> (if (caseId == 19) host as ReadingHistoryFragment else host as TheoDoiFragment).nav().navigateAction(
                R.id.action_mainfragment_to_comicDetailFragment,
                Bundle().apply { putString("STORY_ID", (adapter.data[position] as Moicapnhat).storyID) }
            )
        }
    }

    override fun onClick(v: View) {
        val fragment = host as NapxuFragment
        getAppViewModel().count.value = getAppViewModel().count.value?.plus(1)
        fragment.nav().navigateUp()
    }

    override fun onLoadMore() {
        (host as CommentFragment).run { mViewModel.loadComments(false, detailRequestViewModel.storyId) }
    }
}
