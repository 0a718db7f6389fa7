/*
 * Describes a non-null value readable via get(), invoke(), call() or reader.
 */
package app.data.contract

interface ValueProvider<out V : Any> : Signal<V>, Function0<V> {
    val reader: Reader<@UnsafeVariance V>

    fun get(): V

    interface Reader<out V : Any> : Producer<V>, Function0<V>
}
