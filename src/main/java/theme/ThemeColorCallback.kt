/*
 * As a LoadSir Transport, sets color as the indeterminate tint of the loading view's spinner,
 * which must be the first child of that ViewGroup.
 */
package theme

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.kingja.loadsir.core.Transport

/** Tints the loading view's spinner with the theme colour. */
class ThemeColorCallback(private val color: Int) : Transport {
    override fun order(context: Context, view: View) {
        ((view as ViewGroup).getChildAt(0) as ProgressBar).indeterminateTintList = ColorStateList.valueOf(color)
    }
}
