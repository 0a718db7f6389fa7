/*
 * Serves as a success callback for QuameTraFragment: it shows a dialog, navigates up, then raises
 * the count held by the app view model.
 */
package app.quametra.ui

import app.ui.showDialog
import appsetup.getAppViewModel
import com.evveza.mobile.model.MyBaseModel
import com.evveza.mobile.quametra.QuameTraFragment
import me.hgj.jetpackmvvm.ext.nav

class QuameTraSuccessHandler(private val fragment: QuameTraFragment) : (MyBaseModel) -> Unit {
    override fun invoke(it: MyBaseModel) {
        // An empty message from the reply falls back to a fixed text.
        val msg = if (it.message.isEmpty()) "Tặng quà thành công, xin cảm ơn bạn" else it.message
        fragment.showDialog(msg)
        fragment.nav().navigateUp()
        // If count holds null, ?.plus yields null, so count stays null.
        getAppViewModel().count.value = getAppViewModel().count.value?.plus(1)
        getAppViewModel().count.value = getAppViewModel().count.value?.plus(1)
    }
}
