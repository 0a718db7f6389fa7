/*
 * Callback contract for receiving a size and maximum width or height.
 */
package sizing

interface SizeListener {
    fun setSize(width: Int, height: Int)


    fun setMaxHeight(height: Int)


    fun setMaxWidth(width: Int)
}
