/*
 * Opens the comic category screen from the main screen when the view is clicked, passing the home
 * data's type and category lists in a Bundle. The id and order keys are always empty; mode decides
 * between the two variants.
 */
package app.home

import android.os.Bundle
import android.view.View
import com.evveza.mobile.R
import com.evveza.mobile.model.home.DataHome
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

/**
 * The DataHome is captured at construction, so a click sends the lists of that load even if newer
 * data arrives later.
 */
class HomeCategoryClickListener(
    private val fragment: HomeFragment,
    private val home: DataHome,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?){
        // Mode 0 opens the category screen with no status filter; every other mode value takes the
        // else branch.
        if (mode == 0) {
            fragment.nav().navigateAction(
                R.id.action_mainfragment_to_comicCategoryFragment,
                Bundle().apply {
                    putString("CATEGORY_ID", "")
                    putString("CATEGORY_STATUS", "")
                    putString("CATEGORY_ORDER_BY", "")
                    // Only this branch sets FLAG_NOTHING; the else branch leaves the key absent
                    // from the Bundle.
                    putBoolean("FLAG_NOTHING", true)
                    putParcelableArrayList("LIST_TYPE_DATA", home.listType)
                    putParcelableArrayList(
                        "LIST_CATEGORY_DATA",
                        home.listCategory
                    )
                })
        } else {
            fragment.nav().navigateAction(
                R.id.action_mainfragment_to_comicCategoryFragment,
                Bundle().apply {
                    putString("CATEGORY_ID", "")
                    // Status "1" is the only difference in the filters; the type and category
                    // lists are the same as in mode 0.
                    putString("CATEGORY_STATUS", "1")
                    putString("CATEGORY_ORDER_BY", "")
                    putParcelableArrayList("LIST_TYPE_DATA", home.listType)
                    putParcelableArrayList(
                        "LIST_CATEGORY_DATA",
                        home.listCategory
                    )
                })
        }
    }
}
