/*
 * Supplies a navigation callback that accepts a controller and does nothing.
 */
package com.evveza.mobile.profile

import androidx.navigation.NavController

internal object IgnoreNavigationAction : (NavController) -> Unit {
    override fun invoke(it: NavController) = Unit
}
