/*
 * Wraps a function that receives the tapped chapter, exposed as callback.
 */
package adapter

import com.evveza.mobile.model.comic_list_chapter.ListChapter

class ChapterClickHandler(
    clickListener: (ListChapter) -> Unit
) {
    val callback = clickListener
}
