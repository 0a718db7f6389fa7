/*
 * Single-method callback that a caller invokes to report a dismissal.
 */
package app.callback

interface DismissListener {
    fun onDismiss()
}
