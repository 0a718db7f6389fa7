/*
 * A clickable text span that opens PolicyActivity with the privacy_tos string as PAGE_TITLE and a
 * link as PAGE_LINK. The link is read from the ObjectRef at click time, so later writes to its
 * element are picked up.
 */
package login

import android.content.Context
import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View
import com.evveza.mobile.R
import com.evveza.mobile.login.RegisterFrgment
import com.evveza.mobile.other.PolicyActivity
import kotlin.jvm.internal.Ref

class PolicyLinkSpan(
    private val context: Context,
    private val url: Ref.ObjectRef<String>,
    private val fragment: RegisterFrgment
): ClickableSpan() {

    override fun onClick(widget: View) {
        val intent = Intent(context, PolicyActivity::class.java)
        intent.putExtra("PAGE_TITLE", context.resources.getString(R.string.privacy_tos))
        intent.putExtra("PAGE_LINK", url.element)
        fragment.startActivity(intent)
    }
}
