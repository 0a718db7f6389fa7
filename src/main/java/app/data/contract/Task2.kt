/*
 * Defines a named task whose call() returns one result of R.
 */
package app.data.contract

interface Task2<out R> {
    fun call(): R
    val name: String
}
