package range

/**
 * A range of values of type `Int`.
 *
 * @constructor Creates a range from the specified [start] and [endInclusive] values.
 */
class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1) {


    override fun equals(other: Any?): Boolean {
        // Every empty range equals every other, whatever its bounds, so 5..1 equals EMPTY.
        return other is IntRange && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)
    }

    override fun hashCode(): Int {
        // All empty ranges hash to -1 to agree with equals; 2..3 hashes to 31*2+3 = 65.
        return if (isEmpty()) -1 else 31 * first + last
    }

    override fun isEmpty(): Boolean = first > last

    operator fun contains(element: Int): Boolean = first <= element && element <= last


    override fun toString(): String = "$first..$last"

    companion object {
        /** An empty range of values of type `Int`. */
        val EMPTY: IntRange = IntRange(1, 0)
    }
}
