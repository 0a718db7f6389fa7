/*
 * Function object that returns each line unchanged.
 */
package util.text

object LineIdentity : (String) -> String {
    override fun invoke(line: String) = line
}
