/*
 * Handles a successful chapter purchase. It hides the buy bar and reloads the chapter content. It
 * also flags the bought chapter in the drawer list and publishes the chapter id and an incremented
 * counter through the app-wide view model.
 */
package app.dorsavan.callbacks

import android.view.View
import app.databinding.ReadComicBinding
import unnamed.BuyChapterMessage
import appsetup.getAppViewModel
import com.evveza.mobile.dorsavan.ReadComicFragment
import chapteradapter.ChapterSelector

class ShowContentOnSuccess(private val fragment: ReadComicFragment)   : (BuyChapterMessage) -> Unit{
    override fun invoke(message: BuyChapterMessage) {
        fragment.loadsir.showSuccess()
        val vb: ReadComicBinding = fragment.mViewBind
        vb.llBuyVip.visibility = View.GONE
        fragment.mViewModel.loadReadComic(fragment.comicDetailViewModel.storyId, fragment.comicDetailViewModel.chapterId)
        val adapter: ChapterSelector = fragment.listChapterAdapter
        val position = fragment.comicDetailViewModel.chapterPosition
        // chapterPosition indexes the adapter's items directly, so it must lie within that list.
        adapter.items[position].buy = 1

        adapter.notifyDataSetChanged()
        getAppViewModel().message.value = fragment.comicDetailViewModel.chapterId
        // If state holds null, plus is skipped and state stays null.
        getAppViewModel().state.value = getAppViewModel().state.value?.plus(1)
    }
}
