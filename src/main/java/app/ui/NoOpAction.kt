/*
 * A callback that does nothing when invoked and serves as showDialog's default negative action.
 */
package app.ui

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
