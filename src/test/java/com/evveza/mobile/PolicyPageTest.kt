/*
 * Builds PolicyActivity directly with PAGE_TITLE and PAGE_LINK extras and checks the title, the
 * URL loaded, and how its WebViewClient switches between the loading view, the web view and the
 * empty view. Robolectric's WebView records loads without fetching pages, so the tests call the
 * client's callbacks themselves. A failed sub-resource must leave the page shown, while a
 * main-frame error through the four-argument onReceivedError replaces it with the empty view.
 */
package com.evveza.mobile

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.evveza.mobile.other.PolicyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Web pages: PolicyActivity shows its title and loads its link; links inside go to the browser; a failed load shows the empty view. */
class PolicyPageTest : AppTest() {
    /**
     * setup() takes the activity through create, start and resume, so its views and web view
     * client exist on return.
     */
    private fun open(link: String): PolicyActivity = Robolectric.buildActivity(
        PolicyActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), PolicyActivity::class.java)
            .putExtra("PAGE_TITLE", "Điều khoản sử dụng").putExtra("PAGE_LINK", link)
    ).setup().get()

    /**
     * The client the activity installed, read through the WebView's shadow.
     */
    private fun client(webView: WebView): WebViewClient = shadowOf(webView).webViewClient

    @Test
    fun showsTheTitleAndThePage() {
        val link = server.baseUrl() + "pages/dieu-khoan"
        val activity = open(link)
        val webView = activity.findViewById<WebView>(R.id.webview)
        assertEquals("Điều khoản sử dụng", activity.findViewById<TextView>(R.id.tvTitleSelect).text.toString())
        // lastLoadedUrl is what the activity passed to loadUrl.
        assertEquals(link, shadowOf(webView).lastLoadedUrl)

        client(webView).onPageFinished(webView, link) // the host's part: the page has loaded
        // A finished load hides the loading view and shows the web view without the empty view.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.loadingView).visibility)
        assertEquals(View.VISIBLE, webView.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.viewEmptyRoot).visibility)

        val image = object : WebResourceRequest { // a picture of the page that fails to load
            override fun getUrl() = Uri.parse(server.baseUrl() + "images/missing.png")
            // isForMainFrame is false, which marks this as a sub-resource error that must not hide
            // the page.
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        client(webView).onReceivedError(webView, image, object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_FILE_NOT_FOUND
            override fun getDescription() = "not found"
        })
        assertEquals(View.VISIBLE, webView.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.viewEmptyRoot).visibility)
    }

    @Test
    fun webLinksOpenTheBrowserAndAFailedLoadShowsTheEmptyView() {
        val link = server.baseUrl() + "pages/dieu-khoan"
        val activity = open(link)
        val webView = activity.findViewById<WebView>(R.id.webview)

        // Returning true means the client handled the web link by starting an ACTION_VIEW intent,
        // while about:blank returns false and stays in the WebView.
        assertTrue(client(webView).shouldOverrideUrlLoading(webView, "https://comics.example/tin-tuc"))
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(Uri.parse("https://comics.example/tin-tuc"), browser.data)
        assertFalse(client(webView).shouldOverrideUrlLoading(webView, "about:blank"))

        // This four-argument error callback is for the page itself, so the empty view replaces
        // both the web view and the loading view.
        client(webView).onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "unreachable", link)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.viewEmptyRoot).visibility)
        assertEquals(View.GONE, webView.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.loadingView).visibility)
    }
}
