/*
 * A function type that also reports how many parameters it takes.
 */
package functional

import core.BaseFunction

interface FunctionWithArity<out R> : BaseFunction<R> {

    val arity: Int
}
