/*
 * Holds one message string; toString prints it under TheoDoiModel.
 */
package unnamed

data class FollowMessage(val message: String) {
    override fun toString(): String = "TheoDoiModel(message=$message)"
}
