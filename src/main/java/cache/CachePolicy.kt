package cache

/** Whether a list adapter keeps its pages. */
enum class CachePolicy { DEFAULT, ENABLED }
