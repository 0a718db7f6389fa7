/*
 * Callback that moves the controller it is given along the action to napxuFragment.
 */
package com.evveza.mobile.profile

import androidx.navigation.NavController
import me.hgj.jetpackmvvm.ext.navigateAction

internal object NavigateToTopUpAction : (NavController) -> Unit {
    override fun invoke(it: NavController) {
        it.navigateAction(com.evveza.mobile.R.id.action_mainfragment_to_napxuFragment)
    }
}
