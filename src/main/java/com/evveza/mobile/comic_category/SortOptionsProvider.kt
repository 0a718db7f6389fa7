package com.evveza.mobile.comic_category

import com.calletro.segmentedbutton.SegmentedButton

/**
 * The label order must match the index mapping in showFilterDialog: 0 "update", 1 "views", 2 "new".
 */
val SortOptionsProvider: SegmentedButton.() -> List<String> = {
    mutableListOf("Ngày cập nhật", "Lượt xem", "Truyện mới")
}
