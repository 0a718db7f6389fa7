/*
 * Runs when a chapter is picked from the drawer. It closes the drawer, stores the chapter's id and
 * list position in the shared view model, then calls loadChapter.
 */
package app.dorsavan.callbacks

import com.evveza.mobile.dorsavan.ReadComicFragment

class SelectChapter(private val fragment: ReadComicFragment) : (String, String, kotlin.Int) -> Unit {
    override fun invoke(chapterID: String, chapterName: String, position: Int) {
        fragment.mViewBind.drawerLayout.closeDrawers()
        val viewModel = fragment.comicDetailViewModel
        viewModel.chapterId = chapterID
        fragment.comicDetailViewModel.chapterPosition = position
        fragment.loadChapter()
    }
}
