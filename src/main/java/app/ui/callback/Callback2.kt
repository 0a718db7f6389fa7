/*
 * Declares a pair of begin and end notification hooks.
 */
package app.ui.callback

interface Callback2 {
    fun onBegin()
    fun onEnd()
}
