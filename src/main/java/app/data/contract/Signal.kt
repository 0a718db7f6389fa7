/*
 * Narrows Task2 to non-null results, shared by Mapper and ValueProvider.
 */
package app.data.contract

interface Signal<out R : Any> : Task2<R>
