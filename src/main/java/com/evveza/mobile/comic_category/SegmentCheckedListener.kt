/*
 * Writes a sort key to the category fragment's view model whenever a segment of the stored button
 * becomes checked.
 */
package com.evveza.mobile.comic_category

import android.widget.RadioButton
import com.calletro.segmentedbutton.SegmentedButton

class SegmentCheckedListener(
    private val button: SegmentedButton,
    private val fragment: ComicCategoryFragment
) : (SegmentedButton, RadioButton) -> Unit {
    override fun invoke(segmentedButton: SegmentedButton, segment: RadioButton) {
        println("index 2: ${button.checkedIndex}")
        // Reads the button passed to the constructor, not the invoke arguments; any index outside
        // 0 to 2 leaves sortOrder as it was.
        when (button.checkedIndex) {
            0 -> {
                fragment.mViewModel.sortOrder = "update"
            }
            1 -> {
                fragment.mViewModel.sortOrder = "views"
            }
            2 -> {
                fragment.mViewModel.sortOrder = "new"
            }
        }
    }
}
