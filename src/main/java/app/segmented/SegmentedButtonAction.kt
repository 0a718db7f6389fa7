/*
 * Adapts a two-argument block into a single RadioButton callback by binding a fixed
 * SegmentedButton as its first argument.
 */
package app.segmented

import android.widget.RadioButton
import com.calletro.segmentedbutton.SegmentedButton

class SegmentedButtonAction(
    val block: (SegmentedButton, RadioButton) -> Unit,
    val segmentedButton: SegmentedButton
) : (RadioButton) -> Unit {
    override fun invoke(radioButton: RadioButton) {
        block(segmentedButton, radioButton)
    }
}
