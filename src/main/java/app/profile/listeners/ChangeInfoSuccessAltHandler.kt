/*
 * After a successful info change, navigates up from the fragment, shows a long toast and
 * increments the app-wide count.
 */
package app.profile.listeners

import android.widget.Toast
import appsetup.getAppViewModel
import com.evveza.mobile.model.MyBaseModel
import com.evveza.mobile.profile.DoiThongTinFrgment
import me.hgj.jetpackmvvm.ext.nav

class ChangeInfoSuccessAltHandler(private val fragment: DoiThongTinFrgment) : (MyBaseModel) -> Unit {
    override fun invoke(it: MyBaseModel) {
        fragment.nav().navigateUp()
        Toast.makeText(fragment.context, "Đã đổi thành công", Toast.LENGTH_LONG).show()
        val appViewModel = getAppViewModel()
        // The safe call leaves a null count as null instead of starting it at 1; a count of 4
        // becomes 5.
        appViewModel.count.value = appViewModel.count.value?.plus(1)
    }
}
