package com.evveza.mobile.comic_category

import com.calletro.segmentedbutton.SegmentedButton

/**
 * The label order must match the index mapping in showFilterDialog: 0 "new", 1 "view", 2 "create".
 */
val SortOptionsProvider: SegmentedButton.() -> List<String> = {
    mutableListOf("Ngày cập nhật", "Lượt xem", "Truyện mới")
}
