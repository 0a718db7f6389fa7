/*
 * Shows a web page whose address comes from the PAGE_LINK intent extra, under a toolbar titled
 * from PAGE_TITLE whose back action finishes the activity. initView first shows the loading
 * spinner; with a link it also shows the WebView, hides the empty view, configures settings, loads
 * the page and attaches PolicyWebClient after loadUrl. Without a link only the spinner ends up
 * visible. showEmptyState, static so callers holding the activity can use it, swaps to the empty
 * view and hides both the WebView and spinner.
 */
package com.evveza.mobile.other

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import app.databinding.ActivityPolicyBinding
import app.policy.PolicyWebClient
import baseui.CachedVmDbActivity
import com.evveza.mobile.R
import unnamed.setupToolbar
import java.io.UnsupportedEncodingException

class PolicyActivity : CachedVmDbActivity<PolicyViewModel, ActivityPolicyBinding>() {

    private var pageLink : String? = null

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<ProgressBar>(R.id.loadingView).visibility = View.VISIBLE
        val newString = intent.getStringExtra("PAGE_LINK")
        if (newString != null) {
            pageLink = newString
        }
        val toolbar : Toolbar = findViewById<View>(R.id.include_toolbar).findViewById(R.id.toolbar)
        // Calling toString on a missing extra gives the text "null", so the title is never a
        // Kotlin null.
        val title = intent.getStringExtra("PAGE_TITLE").toString()
        toolbar.setupToolbar(title) {
            finish()
        }
        if(pageLink != null ) {
            try {
                println("URL: $pageLink")
                findViewById<ProgressBar>(R.id.loadingView).visibility = View.VISIBLE
                findViewById<WebView>(R.id.webview).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.viewEmptyRoot).visibility = View.GONE
                val settings: WebSettings = findViewById<WebView>(R.id.webview).settings
                settings.cacheMode = WebSettings.LOAD_DEFAULT
                settings.setNeedInitialFocus(false)
                settings.builtInZoomControls = false
                settings.defaultTextEncodingName = "UTF-8"
                settings.useWideViewPort = true
                settings.javaScriptEnabled = true
                // The !! holds because pageLink was checked just above and nothing else in this
                // class assigns it.
                findViewById<WebView>(R.id.webview).loadUrl(pageLink!!)
                findViewById<WebView>(R.id.webview).webViewClient = PolicyWebClient(this)
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }
    }


    companion object{
        @JvmStatic
        fun showEmptyState(activity : PolicyActivity) {
            try {
                activity.findViewById<LinearLayout>(R.id.viewEmptyRoot).visibility = View.VISIBLE
                activity.findViewById<WebView>(R.id.webview).visibility = View.GONE
                activity.findViewById<ProgressBar>(R.id.loadingView).visibility = View.GONE

            } catch (x: Exception) {
                x.printStackTrace()
            }

        }
    }

}
