/*
 * Supplies two fixed segment labels, whatever button it is given.
 */
package com.evveza.mobile.comic_category

import com.calletro.segmentedbutton.SegmentedButton

object SegmentLabelsProvider : (SegmentedButton) -> List<String> {
    override fun invoke(button: SegmentedButton): List<String> = listOf(
        "Đang ra",
        "Hoàn thành"
    )
}
