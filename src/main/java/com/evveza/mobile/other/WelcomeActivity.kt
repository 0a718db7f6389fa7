/*
 * Runs the welcome screen: the logo and title fade in while sliding up 50 pixels over 700 ms, and
 * the terms text becomes a clickable span. A stored "first" flag, read as true when never saved,
 * decides whether the terms text and button are shown or MainActivity opens after 1100 ms.
 * Afterwards the config JSON may replace the title text and policyLink.
 */
package com.evveza.mobile.other

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import android.widget.Button
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ActivityWelcomeBinding
import app.policy.PolicyLinkSpan
import baseui.CachedVmDbActivity
import com.evveza.mobile.R
import com.evveza.mobile.home.MainActivity
import com.tencent.mmkv.MMKV
import config.AppConfig
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.json.JSONObject

class WelcomeActivity : CachedVmDbActivity<BaseViewModel, ActivityWelcomeBinding>() {

    companion object{
        const val DEFAULT_FLAG = 0
    }

    /**
     * Replaced in initView by the link_dieu_khoan config value when that key exists and is not
     * empty.
     */
    var policyLink = "http://comics.example"

    inner class ViewState {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // When the intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT the activity finishes before any
        // animation or setup runs.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        findViewById<AppCompatImageView>(R.id.imageView10).setAlpha(0.0f)
        findViewById<AppCompatImageView>(R.id.imageView10).setTranslationY(50.0f)
        // Starting at translation 50 and moving by -50 ends at 0, the view's laid-out position.
        findViewById<AppCompatImageView>(R.id.imageView10).animate()
            .alpha(1.0f)
            .translationYBy(-50.0f).setDuration(
                700
            )

        findViewById<TextView>(R.id.customTextView3).setAlpha(0.0f)
        findViewById<TextView>(R.id.customTextView3).setTranslationY(50.0f)
        findViewById<TextView>(R.id.customTextView3)
            .animate()
            .alpha(1.0f)
            .translationYBy(-50.0f).setDuration(
                700
            )

        val policy: TextView? = findViewById(R.id.tvTOT)
        if (policy != null) {
            val text1 = SpannableStringBuilder("")
            val privacy = resources.getString(R.string.privacy_tos)
            // Trim characters up to and including the space from both ends, such as tab or
            // newline. For example, "  Terms " trims to "Terms".
            text1.append(privacy.trim { it <= ' ' })
            // For "Terms" (5 chars, nothing trimmed) the range is 5 - 5 = 0 to 5, so the whole
            // text is the link; the activity is passed twice to PolicyLinkSpan.
            text1.setSpan(PolicyLinkSpan((this),this),
                text1.length - privacy.length, text1.length, 0
            )
            // LinkMovementMethod sends taps to the span's click handler, and the transparent
            // highlight removes the tint shown on tap.
            policy.movementMethod = LinkMovementMethod.getInstance()
            policy.highlightColor = Color.TRANSPARENT
            policy.setText(text1, TextView.BufferType.SPANNABLE)
        }

        mDatabind.viewState = ViewState()

        // When this returns true, the terms text and button are shown and nothing navigates
        // automatically; otherwise MainActivity starts without finishing this activity.
        if (MMKV.defaultMMKV().decodeBool("first", true)) {
            findViewById<TextView>(R.id.tvTOT).visibility = View.VISIBLE
            findViewById<TextView>(R.id.customTextView4).visibility = View.VISIBLE
            findViewById<Button>(R.id.btnDiscoveryNow).visibility = View.VISIBLE
       } else {
            // The delay runs on the root layout's message queue, so MainActivity starts 1100 ms
            // after this point.
            findViewById<ConstraintLayout>(R.id.welcome_baseview).postDelayed(
               { startActivity(Intent(this, MainActivity::class.java)) }
                , 1100)
        }
        val json_str = AppConfig.getInstance().getConfigJson()
        // Each check parses the string again; an empty config skips both overrides, and text that
        // is not valid JSON makes the JSONObject constructor throw JSONException.
        if(json_str.length > 0 ) {
            if(JSONObject(json_str).has("splash_content")) {
                val welcome_content = JSONObject(json_str).get("splash_content");
                // get returns an Object, so this compares by equals with the empty string; a
                // non-string value is never equal and is shown through toString.
                if(welcome_content != "") {
                    findViewById<TextView>(R.id.customTextView3).setText(welcome_content.toString())
                }
            }
            if(JSONObject(json_str).has("link_dieu_khoan")) {
                val policy_content = JSONObject(json_str).get("link_dieu_khoan");
                if(policy_content != "") {
                    policyLink = policy_content.toString()
                }
            }
        }
    }


}
