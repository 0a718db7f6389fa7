/*
 * A clickable text span that opens PolicyActivity with a fixed page title and the policy link held
 * by the given WelcomeActivity, which also starts that activity.
 */
package app.policy

import android.content.Context
import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View
import com.evveza.mobile.other.PolicyActivity
import com.evveza.mobile.other.WelcomeActivity

class PolicyLinkSpan(val context: Context, val welcomeActivity: WelcomeActivity) : ClickableSpan() {

    override fun onClick(widget: View) {
        val intent = Intent(context, PolicyActivity::class.java)
        intent.putExtra("PAGE_TITLE", "Điều khoản sử dụng")
        intent.putExtra("PAGE_LINK", welcomeActivity.policyLink)

        welcomeActivity.startActivity(intent)
    }
}
