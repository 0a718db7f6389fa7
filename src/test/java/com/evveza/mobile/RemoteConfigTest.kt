/*
 * Writes Remote Config values to a temporary JSON file and names it in the system property
 * remote.config. It then creates the application, which the class's LazyApplication setting holds
 * back until the first getApplicationContext call. The test then builds the welcome screen and the
 * main activity and checks that the fetched config_json and links_json values are what they show
 * and open. Both values are JSON objects nested as strings inside the outer object.
 */
package com.evveza.mobile

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.evveza.mobile.other.PolicyActivity
import com.evveza.mobile.other.WelcomeActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import java.nio.file.Files

/**
 * Starts the application with the Remote Config stand-in serving these values; the start fetches and activates them
 * (asynchronously, as the real service does), so the screens opened afterwards read them.
 */
fun startAppWithRemoteConfig(values: JSONObject) {
    // deleteOnExit removes the file when the JVM ends, since nothing reads it once the start is
    // over.
    val file = Files.createTempFile("remote_config", ".json").also { it.toFile().deleteOnExit() }
    Files.writeString(file, values.toString())
    // Set before the application is first requested, so the start can find the file.
    System.setProperty("remote.config", file.toString())
    try {
        // With the application loaded lazily, this call creates it and runs its start.
        ApplicationProvider.getApplicationContext<Application>()
        // settle() runs while the property is still set, so the asynchronous fetch and activation
        // can finish.
        AppTest.settle()
    } finally {
        // Cleared in finally, so later tests start without the property even if the start throws.
        System.clearProperty("remote.config")
    }
}

/** Remote Config: the values fetched at the start are what the welcome screen and the Me tab show and open. */
@LazyApplication(LazyApplication.LazyLoad.ON)
class RemoteConfigTest : AppTest() {
    @Test
    fun fetchedValuesShowOnTheWelcomeScreenAndTheMeTab() {
        val terms = server.baseUrl() + "pages/dieu-khoan"
        // link_huong_dan is empty and no download link is given, and the Me tab is expected to
        // hide both of those rows.
        val links = JSONObject().put("link_dieu_khoan", terms).put("link_huong_dan", "").put("link_fb", "https://www.facebook.com/example")
        startAppWithRemoteConfig(
            JSONObject().put("config_json", JSONObject().put("splash_content", "Chào bạn đọc").put("link_dieu_khoan", terms).toString())
                .put("links_json", links.toString())
        )

        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        assertEquals("Chào bạn đọc", welcome.findViewById<TextView>(R.id.customTextView3).text.toString())
        val tos = welcome.findViewById<TextView>(R.id.tvTOT)
        (tos.text as Spanned).getSpans(0, tos.text.length, ClickableSpan::class.java).single().onClick(tos)
        assertEquals(terms, shadowOf(welcome).nextStartedActivity.getStringExtra("PAGE_LINK"))

        val main = startMain()
        // Page 4 of the main pager is the Me tab.
        current(main).requireView().findViewById<ViewPager2>(R.id.mainViewpager).currentItem = 4
        settle()
        main.findViewById<View>(R.id.llDieuKhoan).performClick()
        val page = shadowOf(main).nextStartedActivity
        assertEquals(PolicyActivity::class.java.name, page.component!!.className)
        assertEquals(terms, page.getStringExtra("PAGE_LINK"))
        assertEquals(View.GONE, main.findViewById<View>(R.id.llHuongDanSuDung).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.llLinkTaiApp).visibility)
        // The support row opens link_fb with ACTION_VIEW.
        main.findViewById<View>(R.id.llHoTroFB).performClick()
        val browser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(Uri.parse("https://www.facebook.com/example"), browser.data)
    }
}
