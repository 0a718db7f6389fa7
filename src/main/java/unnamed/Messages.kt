package unnamed

/** Error messages that the code builds from a text and a value. */
object Messages {
    @JvmStatic
    fun format(message: String, value: Any?) = message + value
}
