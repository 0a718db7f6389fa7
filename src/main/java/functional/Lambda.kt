/*
 * Serializable function base with a fixed arity, rendered as text through LambdaRender.
 */
package functional

import java.io.Serializable

abstract class Lambda<out R>(override val arity: Int) : FunctionWithArity<R>, Serializable {

    override fun toString(): String = LambdaRender.renderLambdaToString(this)
}
