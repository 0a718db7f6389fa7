/*
 * Drives the policy page's WebView by showing the activity's loading spinner while a page loads
 * and hiding it when the page finishes. It switches the activity to its empty state on load errors
 * and sends links with an http or https scheme to an external viewer instead of loading them in
 * place. Its callbacks look up views by id on the activity, so that activity's layout must contain
 * them.
 */
package app.policy

import android.annotation.TargetApi
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.text.TextUtils
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import com.evveza.mobile.R
import com.evveza.mobile.other.PolicyActivity

class PolicyWebClient(val activity: PolicyActivity) : WebViewClient() {


    override fun onPageFinished(view: WebView, url: String) {
        // Exceptions are printed and swallowed; if the spinner lookup fails, the WebView keeps
        // whatever visibility it had.
        try {
            activity.findViewById<ProgressBar>(R.id.loadingView).visibility = View.GONE
            view.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        activity.findViewById<ProgressBar>(R.id.loadingView).visibility = View.VISIBLE
        super.onPageStarted(view, url, favicon)
    }

    override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
        // Blanks the page first so the WebView's own error page is not left showing behind the
        // empty state.
        view.loadUrl("about:blank")
        PolicyActivity.showEmptyState(activity)
        super.onReceivedError(view, errorCode, description, failingUrl)
    }

    /**
     * This overload also fires for failed subresources; only a failed page shows the empty state.
     */
    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        if (request.isForMainFrame) PolicyActivity.showEmptyState(activity)
        super.onReceivedError(view, request, error)
    }

    /**
     * Only defers to the default WebViewClient handling of certificate errors.
     */
    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        super.onReceivedSslError(view, handler, error)
    }

    @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val webView1 = activity.findViewById<WebView>(R.id.webview)
        val url = request.url.toString()
        // Routes the request-based callback into the URL-based overload so both share one scheme
        // rule.
        return shouldOverrideUrlLoading(webView1, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        val parse = Uri.parse(url)
        val scheme = parse.scheme
        return when {
            // Returning true marks the navigation as handled, so the WebView stays on its current
            // page while the link opens in a new task; other schemes fall back to the default
            // behaviour.
            TextUtils.equals(scheme, "http") || TextUtils.equals(scheme, "https") -> {
                val intent = Intent(
                    Intent.ACTION_VIEW, parse
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
                true
            }
            else -> super.shouldOverrideUrlLoading(view, url)
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
