/*
 * After a successful info change, navigates back from the fragment, shows a long confirmation
 * toast and adds one to the app view model's count.
 */
package app.profile.listeners

import android.widget.Toast
import appsetup.getAppViewModel
import com.evveza.mobile.model.MyBaseModel
import com.evveza.mobile.profile.DoiThongTinFrgment
import me.hgj.jetpackmvvm.ext.nav

class ChangeInfoSuccessHandler(private val fragment: DoiThongTinFrgment) : (MyBaseModel) -> Unit {
    override fun invoke(it: MyBaseModel) {
        fragment.nav().navigateUp()
        Toast.makeText(fragment.context, "Đã đổi thành công", Toast.LENGTH_LONG).show()
        val appViewModel = getAppViewModel()
        // If count currently holds null, plus is skipped and null is written back; otherwise, for
        // example, 2 becomes 3.
        appViewModel.count.value = appViewModel.count.value?.plus(1)
    }
}
