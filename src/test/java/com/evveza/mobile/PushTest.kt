/*
 * Drives the app's messaging service directly with a RemoteMessage built from string pairs, then
 * reads what NotificationManager holds through Robolectric's shadow of it. Each test starts the
 * main activity first. The first test expects that start to have created the channel "Default".
 * Each test looks up the posted notification by the message's comic_id, so getNotification(101)
 * and getNotification(0) find what each push produced. To check where a tap leads, the
 * notification's content intent is replayed into a fresh MainActivity, or its target component is
 * read.
 */
package com.evveza.mobile

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.evveza.mobile.app.MyFirebaseMessagingService
import com.evveza.mobile.home.MainActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Push: the service posts a message on channel "Default"; tapping it opens what the message names. */
class PushTest : AppTest() {
    /**
     * Both getters are evaluated on each access, so they always read the current test's
     * application.
     */
    private val manager get() = ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java)
    private val notifications get() = shadowOf(manager)

    /** The host's part: Firebase hands the app's service a message. */
    private fun push(vararg data: Pair<String, String>) {
        // RemoteMessage is built from a Bundle, so every pair is put as a string extra under its
        // key.
        val bundle = Bundle()
        data.forEach { (key, value) -> bundle.putString(key, value) }
        // setupService creates and starts the service before the message is handed to
        // onMessageReceived.
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(bundle))
    }

    @Test
    fun comicMessageShowsItsPictureAndOpensTheComic() {
        startMain()
        assertNotNull(manager.getNotificationChannel("Default"))
        push("comic_id" to "101", "comic_image" to server.baseUrl() + "images/cover-s1.png", "title" to "Chương mới", "body" to "Chương 6 đã ra")

        // The notification id is the message's comic_id, so comic 101 posts under id 101.
        val posted = notifications.getNotification(101)
        assertEquals("Default", posted.channelId)
        assertEquals("Chương mới", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Chương 6 đã ra", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertNotNull(posted.extras.get(Notification.EXTRA_PICTURE))

        // savedIntents.last() is the intent the PendingIntent holds. Building MainActivity from it
        // reproduces a tap on the notification.
        val opened = Robolectric.buildActivity(MainActivity::class.java, shadowOf(posted.contentIntent).savedIntents.last()).setup().get()
        settle()
        assertEquals(R.id.comicDetailFragment, nav(opened).currentDestination!!.id)
        assertEquals("Kiếm Thần Trở Lại", current(opened).requireView().findViewById<TextView>(R.id.tvName).text.toString())
    }

    @Test
    fun messageWithoutComicOpensMainAndAFailedPictureStillPosts() {
        startMain()
        push("comic_id" to "0", "title" to "Tin mới", "body" to "Sự kiện cuối tuần")
        val plain = notifications.getNotification(0)
        assertEquals("Default", plain.channelId)
        assertEquals("Tin mới", plain.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // With comic_id "0", the tap leads to MainActivity itself rather than to a story's detail.
        assertEquals(MainActivity::class.java.name, shadowOf(plain.contentIntent).savedIntent.component!!.className)

        push("comic_id" to "101", "comic_image" to server.baseUrl() + "images/missing", "title" to "Chương mới", "body" to "Chương 6 đã ra")
        val withoutPicture = notifications.getNotification(101)
        assertEquals("Chương mới", withoutPicture.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // The picture URL yields no image, yet the notification still posts with its title, just
        // without EXTRA_PICTURE.
        assertNull(withoutPicture.extras.get(Notification.EXTRA_PICTURE))
    }
}
