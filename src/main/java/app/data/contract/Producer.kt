/*
 * Marks a Task2 whose result comes from a Kotlin Function.
 */
package app.data.contract

interface Producer<out R> : Task2<R>, Function<R>
