/*
 * A callback that does nothing when invoked and serves as showDialog's default positive action.
 */
package app.ui

object DismissAction : () -> Unit {
    override fun invoke() = Unit
}
