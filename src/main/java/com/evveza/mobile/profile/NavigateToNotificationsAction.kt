/*
 * Callback that moves to the thongBaoFragment destination when invoked.
 */
package com.evveza.mobile.profile

import androidx.navigation.NavController
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

internal class NavigateToNotificationsAction(
    private val fragment: MeFragment,
) : (NavController) -> Unit {
    override fun invoke(it: NavController) {
        // Navigates with the fragment's own controller, so the controller passed in is not used.
        fragment.nav().navigateAction(com.evveza.mobile.R.id.action_mainfragment_to_thongBaoFragment)
    }
}
