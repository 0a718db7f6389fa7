/*
 * Declares start and stop notification hooks for implementers.
 */
package app.ui.callback

interface Listener {
    fun onStart()
    fun onStop()
}
