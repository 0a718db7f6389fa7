package mode

/**
 * Which screen a comment list adapter serves.
 */
enum class AdapterMode {
    /** A story's comments, where a row can be replied to. */
    COMMENT
}
