/*
 * Handles a successful reward response in order: a long toast, an increment of the shared app view
 * model's count, then navigating up from the fragment.
 */
package ui.reward

import android.widget.Toast
import appsetup.getAppViewModel
import com.evveza.mobile.model.MyBaseModel
import com.evveza.mobile.nhanthuong.NhanThuongFragment
import me.hgj.jetpackmvvm.ext.nav

/**
 * Trả thưởng điểm thành công
 */
class RewardSuccessHandler(private val fragment: NhanThuongFragment) :
    (MyBaseModel) -> Unit {
    override fun invoke(it: MyBaseModel) {
        Toast.makeText(
            fragment.context,
            "Nhận thưởng thành công, xin cảm ơn bạn",
            Toast.LENGTH_LONG
        ).show()
        // If count has no value yet, the safe call yields null and count stays null instead of
        // becoming 1.
        getAppViewModel().count.value = getAppViewModel().count.value?.plus(1)
        fragment.nav().navigateUp()
    }
}
