package longclick

import android.view.View
import android.widget.Toast
import app.home.ui.StoryListAdapter
import com.evveza.mobile.model.home.Truyen

/**
 * A long press on a story in a home grid shows its whole name, which the cell may cut short.
 */
class StoryLongClickListener(val adapter: StoryListAdapter, val story: Truyen, val kind: Int) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        Toast.makeText(v.context, story.storyName, Toast.LENGTH_SHORT).show()
        return true
    }
}
