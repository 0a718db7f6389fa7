/*
 * Contracts a T-to-V function that is also a Signal, exposing a same-typed Lens.
 */
package app.data.contract

interface Mapper<in T, out V : Any> : Signal<V>, Function1<T, V> {
    val lens: Lens<@UnsafeVariance T, @UnsafeVariance V>

    interface Lens<in T, out R : Any> : Producer<R>, Function1<T, R>
}
