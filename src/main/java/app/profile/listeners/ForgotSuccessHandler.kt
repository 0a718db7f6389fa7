package app.profile.listeners

import android.widget.Toast
import com.evveza.mobile.model.MyBaseModel
import com.evveza.mobile.profile.QuenMatKhauFrgment
import me.hgj.jetpackmvvm.ext.nav

/**
 * The reset was sent to the email: the server's message is toasted and the screen closes.
 */
class ForgotSuccessHandler(private val fragment: QuenMatKhauFrgment) : (MyBaseModel) -> Unit {
    override fun invoke(it: MyBaseModel) {
        Toast.makeText(fragment.context, it.message, Toast.LENGTH_LONG).show()
        fragment.nav().navigateUp()
    }
}
