/*
 * Callback that moves the given navigation controller from the reading screen to the napxu
 * fragment.
 */
package app.dorsavan.callbacks

import androidx.navigation.NavController
import com.evveza.mobile.R
import me.hgj.jetpackmvvm.ext.navigateAction

object NavigateToNapxu : (NavController) -> Unit {
    override fun invoke(navController: NavController) {
        navController.navigateAction(R.id.action_readComicFragment_to_napxuFragment)
    }
}
