package callbacks

import android.view.View
import app.dorsavan.callbacks.NavigateToComments
import app.dorsavan.callbacks.RequestChapter
import com.evveza.mobile.dorsavan.ReadComicFragment
import me.hgj.jetpackmvvm.ext.nav

/**
 * Reader buttons, by type: 0 the previous chapter, 1 the comments, 2 unlocking (buying) the
 * chapter. Chapters are listed newest first, so the previous one is at the next position.
 */
class ReadComicNavListener(private val fragment: ReadComicFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val model = fragment.comicDetailViewModel
                // On the first chapter there is no previous one and nothing happens.
                if (model.chapterPosition + 1 < model.chapterData.list_chap.size) {
                    model.chapterPosition += 1
                    fragment.loadChapter()
                }
            }
            1 -> NavigateToComments(fragment.nav())
            else -> RequestChapter(fragment)(fragment.nav())
        }
    }
}
