package app.profile.listeners

import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import com.evveza.mobile.R
import com.evveza.mobile.model.MyBaseModel
import com.evveza.mobile.profile.MeFragment
import com.tencent.mmkv.MMKV

/**
 * The server took the auto-unlock switch's new state: it is stored so the switch shows it next time.
 */
class MeStateSuccessHandler(private val fragment: MeFragment) : (MyBaseModel) -> Unit {
    override fun invoke(it: MyBaseModel) {
        val isChecked = fragment.requireView().findViewById<SwitchCompat>(R.id.scOpenVipAuto).isChecked
        MMKV.defaultMMKV().encode("setIsAutoVIP", isChecked)
        Toast.makeText(fragment.context, it.message, Toast.LENGTH_SHORT).show()
    }
}
