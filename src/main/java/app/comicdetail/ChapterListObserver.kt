/*
 * Success callback that parseState runs with a loaded DataChapter. An empty list_chap switches the
 * load service to EmptyStateCallback. Otherwise it shows content and stores the data in the shared
 * request view model. It then flags the last read chapter, whose index MMKV keeps under the story
 * id, and fills the fragment's adapter.
 */
package app.comicdetail

import android.os.Bundle
import adapter.ChapterAdapter
import adapter.ChapterClickHandler
import app.ui.EmptyStateCallback
import com.evveza.mobile.R
import com.evveza.mobile.model.comic_list_chapter.DataChapter
import com.tencent.mmkv.MMKV
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class ChapterListObserver(val fragment: ChapterListFragment): (DataChapter) -> Unit {
  override fun invoke(chapter: DataChapter) {
      if (chapter.list_chap.isEmpty()) {
          // Show no results
          fragment.loadService.showCallback(EmptyStateCallback::class.java)
      }
        else {
          fragment.loadService.showSuccess()
          // update and bind data
          fragment.requestViewModel.apply {
              // Keeps the whole DataChapter so ComicDetailClickListener can later look up
              // list_chap by chapterPosition.
              chapterData = chapter // Storing initial data

              fragment.requestViewModel.countObservable.set(2)

              // Mark the last read chapter of this story as current, while the list still holds it
              val currentChapter = MMKV.defaultMMKV().decodeInt(fragment.requestViewModel.storyId, -1)
              if (currentChapter in chapter.list_chap.indices) {
                  chapter.list_chap[MMKV.defaultMMKV()
                      .decodeInt(fragment.requestViewModel.storyId, 0)].currentChap = true
              }
              
              // Hands the adapter the loaded chapters, including the currentChap flag set just
              // above.
              fragment.chapterAdapter.setList(chapter.list_chap)
              ChapterAdapter(chapter.list_chap, fragment.requireContext(), ChapterClickHandler {
                  // The clicked chapter's id is stored in the view model before navigating, so
                  // both chapterId and the CHAPTER_DATA bundle entry carry it.
                  fragment.requestViewModel.chapterId = it.id
                  fragment.nav().navigateAction(R.id.action_comicDetailFragment_to_readComicFragment, Bundle().apply {
                      putString("STORY_ID", fragment.requestViewModel.storyId)
                      putString("CHAPTER_DATA", fragment.requestViewModel.chapterId)
                  })
              })
          }
      }
  }
}
