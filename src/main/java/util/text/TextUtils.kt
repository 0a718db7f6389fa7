package util.text

/**
 * Accepts 2..36, the range that digits 0-9 plus letters a-z can express. Returns the radix so
 * calls can chain.
 */
internal fun Int.checkRadix(): Int {
    if (this !in 2..36) {
        throw IllegalArgumentException("radix $this was not in valid range ${IntRange(2, 36)}")
    }
    return this
}

/**
 * Returns true when this [Char] is a whitespace, that is when either
 * [Character.isWhitespace] or [Character.isSpaceChar] accepts it.
 *
 * Note that platform might provide less strict definition of whitespace that depends
 * on the version of the Unicode standard it uses.
 */
public fun Char.isWhitespace(): Boolean =
    Character.isWhitespace(this) || Character.isSpaceChar(this)
