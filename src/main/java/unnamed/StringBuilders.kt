package unnamed

/** String building that the code calls from Kotlin and Java. */
object StringBuilders {
    /** A label for a tag that has no text of its own, e.g. "tag 3". */
    @JvmStatic
    fun buildLabel(label: String, position: Int) = "$label $position"
}
