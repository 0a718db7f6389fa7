/*
 * Iterates an array in order, turning an overrun into NoSuchElementException.
 */
package functional

import markers.Marker

class ArrayIterator<T>(val array: Array<T>) : Iterator<T>, Marker {
    var index = 0
    override fun hasNext() = index < array.size
    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // index++ already ran before the access failed, so this undoes it and leaves index
            // where it was.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
