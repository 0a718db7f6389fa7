/*
 * Yields first, first + step and so on, stopping after the value equal to last; for first 1, last
 * 5, step 2 it yields 1, 3, 5.
 */
package range

class IntProgressionIterator(first: Int, last: Int, val step: Int) : IntIterator() {
    val finalElement = last
    var hasNext: Boolean = if (step > 0) first <= last else first >= last
    var next = if (hasNext) first else finalElement


    override fun hasNext(): Boolean = hasNext


    override fun nextInt(): Int {
        val value = next

        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next = step + value
        }

        return value
    }


}
