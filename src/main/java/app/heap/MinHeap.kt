/*
 * An array-backed binary min-heap whose elements record their own slot and owning heap, so an
 * element can be found and removed in place. offer grows the array (starting at 4 slots, then
 * doubling), appends the item and sifts it up. removeAt swaps the target with the last element,
 * then sifts the moved element up or down. poll removes the root, and swap keeps each node's
 * stored index matched to its slot. poll is the only @Synchronized method.
 */
package app.heap

class MinHeap<T> where T : HeapNode, T : Comparable<T> {
    @JvmField
    var items: Array<T?>? = null

    @Volatile
    private var _size: Int = 0

    @Synchronized
    fun poll(): T? {
        return if (this._size > 0) {
            this.removeAt(0)
        } else {
            null
        }
    }

    fun offer(item: T) {
        `item`.setHeap(this)
        val arr: Array<T?>? = this.items
        if (arr == null) {
            this.items = arrayOfNulls<HeapNode>(4) as Array<T?>
        } else {
            if (this._size >= arr.size) {
                // Example: with 4 slots full, the array is copied to length 8, and copyOf fills
                // the new slots with null.
                this.items = arr.copyOf(this._size * 2) as Array<T?>?
            }
        }
        val buffer: Array<T?>? = this.items

        buffer!![this._size++] = `item`
        `item`.setIndex(this._size - 1)
        this.siftUp(this._size - 1)
    }

    fun peek(): T? {
        val arr : Array<T?>? = this.items
        // Slot 0 becomes null once the heap is emptied, because removeAt clears each freed slot.
        return if (arr != null) arr[0] else null
    }

    fun isEmpty(): Boolean {
        return this._size == 0
    }

    fun removeAt(index: Int): T {
        val arr: Array<T?> = this.items!!
        val lastIdx : Int = --this._size
        var i = index
        if (index < lastIdx) {
            this.swap(index, this._size)
            val `item`: T? = arr[index]
            // If the moved last element is smaller than its new parent, it can only need to go up.
            val parent = (index - 1) / 2
            if (index > 0 && `item`!! < arr[parent]!!) {
                this.swap(index, parent)
                this.siftUp(parent)
            } else {
                // move the element down while a child is smaller, preferring the smaller child
                do {
                    val left = 2 * i + 1
                    if (left >= this._size) {
                        break
                    }
                    var right = left + 1
                    if (right >= this._size || arr[right]!! >= arr[left]!!) {
                        right = left
                    }
                    if (arr[i]!! <= arr[right]!!) {
                        break
                    }
                    this.swap(i, right)
                    i = right
                } while (true)
            }
        }
        // After the swap, the removed element sits in the old last slot, now _size; it is detached
        // and that slot cleared.
        val result = arr[this._size]!!
        result.setHeap(null)
        result.setIndex(-1)
        arr[this._size] = null

        return result
    }

    fun siftUp(index: Int) {
        var i = index
        while (i > 0) {
            val arr: Array<T?>?  = this.items
            val parent = (i - 1) / 2
            if (arr!![parent]!! <= arr[i]!!) {
                break
            }
            this.swap(i, parent)
            i = parent
        }
    }

    fun swap(i: Int, j: Int) {
        val arr: Array<T?>? = this.items

        val tmp: T? = arr!![j]
        val b : T? = arr[i]
        tmp!!.setIndex(i)
        b!!.setIndex(j)

        arr[i] = tmp
        arr[j] = b
    }
}
