/*
 * Supplies the shared index checks for ring-buffer lists, which throw IndexOutOfBoundsException
 * with the index and size.
 */
package util.collect

abstract class RingBufferBase<E> : CollectionBase<E>(), List<E> {
    companion object IndexChecks {
        /**
         * Allows index == size, which is a valid insertion point, so with size 3 the index 3
         * passes.
         */
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        /**
         * Rejects index == size, so with size 3 only the indexes 0 to 2 pass.
         */
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }
    }
}
