/*
 * Callback that navigates from the reading screen along the action to baoLoiFrgment.
 */
package app.dorsavan.callbacks

import androidx.navigation.NavController
import com.evveza.mobile.R
import com.evveza.mobile.dorsavan.ReadComicFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class NavigateToErrorScreen(private val fragment: ReadComicFragment)  : (NavController) -> Unit {
    override fun invoke(navController: NavController) {
        // The navController argument is not used here; the fragment's own controller from nav()
        // performs the move.
        fragment.nav().navigateAction(R.id.action_readComicFragment_to_baoLoiFrgment)
    }
}
