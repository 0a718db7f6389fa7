/*
 * Compares two characters exactly, or case-insensitively when ignoreCase is set.
 */
package util.text

object CharUtils {
    @JvmStatic
    fun charsEqual(x: Char, y: Char, ignoreCase: Boolean): Boolean {
        if (x == y) return true
        if (!ignoreCase) return false

        val upperX = x.uppercaseChar()
        val upperY = y.uppercaseChar()
        // Also comparing the lowercased uppercase forms catches characters whose uppercase
        // mappings differ but fold together in lowercase.
        return upperX == upperY || upperX.lowercaseChar() == upperY.lowercaseChar()
    }
}
