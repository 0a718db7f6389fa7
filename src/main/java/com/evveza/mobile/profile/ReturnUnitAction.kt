/*
 * Callback that takes no arguments, does nothing and returns Unit.
 */
package com.evveza.mobile.profile

internal object ReturnUnitAction : () -> Unit {
    override fun invoke() = Unit
}
