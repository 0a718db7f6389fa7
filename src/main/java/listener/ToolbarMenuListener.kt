package listener

import androidx.appcompat.widget.Toolbar

/** The toolbar menus' click listener: the items act through their action views, so a click is only marked handled. */
object ToolbarMenuListener {
    val menuItemClickListener = Toolbar.OnMenuItemClickListener { true }
}
