/*
 * Lazily splits input into the ranges between delimiter matches. getNextMatch returns the index
 * and length of the next match from a search index, or null when there is none. Each element runs
 * from the end of the previous match to the start of the next, and the last element runs to the
 * end of input. For example, "a,b" split on "," gives 0..0 and 2..2. A positive limit caps the
 * element count, and the last piece keeps the rest. nextState caches one element ahead, so hasNext
 * and next can be called in any order.
 */
package util.text

class MatchSequence(
    private val input: CharSequence,
    private val startIndex: Int,
    private val limit: Int,
    private val getNextMatch: (CharSequence, Int) -> Pair<Int, Int>?,
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        private var nextState: Int =
            -1 // -1 for unknown, 0 for done, 1 for continue
        private var nextItem: IntRange? = null
        private var currentStartIndex: Int =
            startIndex.coerceIn(0, input.length)
        private var nextSearchIndex: Int = currentStartIndex
        private var counter: Int = 0

        private fun calculateNext() {
            if (nextSearchIndex < 0) {
                nextState = 0
                nextItem = null
            } else {
                // counter counts produced elements, so with limit 2 the second call emits the
                // remainder. The length check ends the sequence after a zero-length match has
                // stepped past the end.
                if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                    nextItem =
                        currentStartIndex..input.lastIndex
                    nextSearchIndex = -1
                } else {
                    val match = getNextMatch(input, nextSearchIndex)
                    if (match == null) {
                        nextItem =
                            currentStartIndex..input.lastIndex
                        nextSearchIndex = -1
                    } else {
                        val (index, length) = match
                        nextItem = currentStartIndex until index
                        currentStartIndex = index + length
                        // A zero-length match would be found again at the same index forever.
                        // Searching from one past it avoids that: a match (3,0) sets the piece
                        // start to 3 but searches from 4.
                        nextSearchIndex =
                            currentStartIndex +
                                    if (length == 0) 1 else 0
                    }
                }
                nextState = 1
            }
        }

        override fun next(): IntRange {
            if (nextState == -1) calculateNext()

            if (nextState == 0) throw NoSuchElementException()
            val result = nextItem as IntRange
            nextItem = null
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState == -1) calculateNext()

            return nextState == 1
        }
    }
}
