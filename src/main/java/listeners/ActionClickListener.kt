package listeners

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar

/**
 * Toolbar menu clicks; action names the screen whose toolbar it serves (15: comic detail). The
 * comic detail toolbar inflates no menu, so no item there is handled and the click is left to
 * the toolbar.
 */
class ActionClickListener(val host: Any, val action: Int) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean = false
}
