/*
 * Implements size and removal by index for a ring buffer by casting itself to RingBufferDeque and
 * working on its elements array, head and elementCount. removeAt hands the first and last
 * positions to removeFirst or removeLast. Otherwise it shifts the elements on the head side or the
 * tail side of the removed slot by one, chooses that side by whether the index falls in the first
 * half, and handles the case where that run wraps past the array end.
 */
package util.collect

import java.util.AbstractList
import markers.ExtendedMarker

abstract class RingBufferList<E>(): AbstractList<E>(), ExtendedMarker
{
    // Any subclass that is not a RingBufferDeque throws ClassCastException here.
    final override val size: Int
        get() = (this as RingBufferDeque<E>).elementCount

    @Suppress("UNCHECKED_CAST")
    final override fun removeAt(index: Int): E {
        val deque = this as RingBufferDeque<E>
        RingBufferBase.checkElementIndex(index, deque.elementCount)
        // The last index is checked before 0, so a one-element list goes through removeLast.
        return when (index) {
            ListUtils.lastIndex(deque) -> deque.removeLast()
            0 -> deque.removeFirst()
            else -> {
                // Example: capacity 8, head 6, five elements, index 3 gives wrapIndex(9) = slot 1.
                val internalIndex = deque.wrapIndex(deque.head + index)
                val removed = deque.elements[internalIndex]

                // Example: with five elements the half is 5 shr 1 = 2, so index 1 shifts the head
                // side and index 3 shifts the tail side.
                if (index < deque.elementCount shr 1) {
                    // closer to the head
                    if (internalIndex >= deque.head) {
                        // The head-side run moves up one slot to close the gap, for example slot 6
                        // into 7 when head 6 removes index 1.
                        deque.elements.copyInto(deque.elements, deque.head + 1, deque.head, internalIndex)
                    } else {
                        // wrap
                        deque.elements.copyInto(deque.elements, 1, 0, internalIndex)
                        // Slots 0 up to internalIndex have already moved up, so slot 0 takes the
                        // last slot's element before the head run overwrites that last slot.
                        deque.elements[0] = deque.elements[deque.elements.size - 1]
                        deque.elements.copyInto(deque.elements, deque.head + 1, deque.head, deque.elements.size - 1)
                    }
                    deque.elements[deque.head] = null
                    // The old head slot is cleared and head advances, which removes one element
                    // from the front.
                    deque.head = deque.nextIndex(deque.head)
                } else {
                    // closer to the tail
                    val tailIndex = deque.wrapIndex(deque.head + ListUtils.lastIndex(deque))
                    if (internalIndex <= tailIndex) {
                        // Example: removing slot 1 with tailIndex 2 copies slot 2 into slot 1.
                        deque.elements.copyInto(deque.elements, internalIndex, internalIndex + 1, tailIndex + 1)
                    } else {
                        // wrap
                        deque.elements.copyInto(deque.elements, internalIndex, internalIndex + 1, deque.elements.size)
                        // After the run up to the array end moves down, the last slot takes slot
                        // 0's element before slots 1 through tailIndex shift down.
                        deque.elements[deque.elements.size - 1] = deque.elements[0]
                        deque.elements.copyInto(deque.elements, 0, 1, tailIndex + 1)
                    }
                    // The vacated tail slot is cleared, and head stays where it was.
                    deque.elements[tailIndex] = null
                }
                deque.elementCount--
                removed as E
            }
        }
    }
}
