/*
 * Holds one message string, printed under the MuaChuongModel name.
 */
package unnamed

data class BuyChapterMessage(
    val message: String
) {
    override fun toString(): String = "MuaChuongModel(message=$message)"
}
