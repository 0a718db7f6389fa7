package callbacks

import android.view.View
import app.dorsavan.callbacks.NavigateToNapxu
import com.evveza.mobile.dorsavan.ReadComicFragment
import me.hgj.jetpackmvvm.ext.nav

/**
 * Reader buttons, by type: 0 the next chapter, 1 reloading the chapter, 2 closing the chapter
 * drawer, 3 topping up coins. Chapters are listed newest first, so the next one is at the
 * previous position.
 */
class ReadComicClickListener(private val fragment: ReadComicFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val model = fragment.comicDetailViewModel
                // On the newest chapter there is no next one and nothing happens.
                if (model.chapterPosition > 0) {
                    model.chapterPosition -= 1
                    fragment.loadChapter()
                }
            }
            1 -> fragment.loadChapter()
            2 -> fragment.mViewBind.drawerLayout.closeDrawers()
            else -> NavigateToNapxu(fragment.nav())
        }
    }
}
