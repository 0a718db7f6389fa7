package chapteradapter

/**
 * Holds the function to call with the chapter id, name and position that a tap in the reader's
 * chapter list selects.
 */
class ChapterSelectListener(clickListener: (String, String, Int) -> Unit) {
    @JvmField
    val callback = clickListener
}
