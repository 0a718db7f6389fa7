/*
 * Single-method callback that hands one result of type T to its receiver.
 */
package app.callback

interface ValueCallback<T> {
    fun onResult(value: T)
}
