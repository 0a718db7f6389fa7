/*
 * Navigates from the home fragment to the comic category screen on click, picking the arguments by
 * the type fixed at construction. Type 0 asks for the list ordered by views, and any other type
 * sends an empty order plus CATEGORY_GREATER of "100". Both branches pass empty CATEGORY_ID and
 * CATEGORY_STATUS and forward the home data's listType and listCategory, so the destination
 * receives the filter lists with the request.
 */
package app.home

import android.os.Bundle
import android.view.View
import com.evveza.mobile.R
import com.evveza.mobile.model.home.DataHome
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class CategoryClickListener(
    private val fragment: HomeFragment,
    private val home: DataHome,
    private val type: Int
) : View.OnClickListener {

    /**
     * Because type never changes, one instance always builds the same bundle; for example, type 1
     * and type 7 both take the else branch.
     */
    override fun onClick(v: View) {
        when (type) {
            // Sorted by views
            0 -> {
                fragment.nav().navigateAction(
                    R.id.action_mainfragment_to_comicCategoryFragment,
                    Bundle().apply {
                        putString("CATEGORY_ID", "")
                        putString("CATEGORY_STATUS", "")
                        putString("CATEGORY_ORDER_BY", "views")
                        putParcelableArrayList("LIST_TYPE_DATA", home.listType)
                        putParcelableArrayList("LIST_CATEGORY_DATA", home.listCategory)
                    }
                )
            }
            // Unsorted, filtered with CATEGORY_GREATER = 100
            else -> {
                fragment.nav().navigateAction(
                    R.id.action_mainfragment_to_comicCategoryFragment,
                    Bundle().apply {
                        putString("CATEGORY_ID", "")
                        putString("CATEGORY_STATUS", "")
                        putString("CATEGORY_ORDER_BY", "")
                        putString("CATEGORY_GREATER", "100")
                        putParcelableArrayList("LIST_TYPE_DATA", home.listType)
                        putParcelableArrayList("LIST_CATEGORY_DATA", home.listCategory)
                    }
                )
            }
        }
    }
}
