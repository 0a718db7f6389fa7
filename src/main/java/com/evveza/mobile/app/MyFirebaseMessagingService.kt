/*
 * Receives Firebase Cloud Messaging pushes and turns each data payload into a notification.
 * onMessageReceived wraps the payload map in a JSONObject and hands it to showComicNotification,
 * which picks one of two paths by comic_id. A nonzero id yields a big-picture notification that
 * deep-links to the comic detail screen, while zero yields a plain notification that opens
 * MainActivity. Any exception from either path, such as a missing key, is caught and printed in
 * onMessageReceived, so a malformed payload posts nothing. Token refreshes are only logged.
 */
package com.evveza.mobile.app

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.graphics.drawable.IconCompat
import androidx.navigation.NavDeepLinkBuilder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.comicdetail.ComicDetailFragmentArgs
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.evveza.mobile.R
import com.evveza.mobile.home.MainActivity
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")
        sendRegistrationTokenToServer(token)
    }

    private fun sendRegistrationTokenToServer(token: String) {
        Log.d(TAG, "sendRegistrationTokenToServer($token)")
    }

    /**
     * Reads comic_id, title and body on every path, so a payload lacking any of them throws before
     * a notification is built; comic_image is needed only on the nonzero-id path.
     */
    fun showComicNotification(jsonData: JSONObject) {
        val nextFragmentArgs = ComicDetailFragmentArgs(jsonData.getLong("comic_id"))
        val bundle = Bundle()
        // This bundle becomes the deep link destination's arguments, with the comic id under the
        // itemId key.
        bundle.putLong("itemId", nextFragmentArgs.itemId)

        if (jsonData.getInt("comic_id") != 0) {
            val pendingIntent = NavDeepLinkBuilder(this)
                .setComponentName(MainActivity::class.java)
                .setGraph(R.navigation.main_navigation)
                .setDestination(R.id.comicDetailFragment)
                .setArguments(bundle)
                .createPendingIntent()

            val imageUrl = jsonData.getString("comic_image")
            // Stays null if the download or decode fails; the notification is still posted, just
            // without a picture or large icon.
            var bitmap: Bitmap? = null
            try {
                // The image is fetched synchronously on the calling thread, so a slow image server
                // delays the notification by the same amount.
                val url = URL(imageUrl)
                val connection = url.openConnection() as HttpURLConnection
                connection.doInput = true
                connection.connect()
                val input = connection.inputStream
                bitmap = BitmapFactory.decodeStream(input)
                input.close()
                connection.disconnect()
            } catch (e: Exception) {
                Log.e("awesome", "Error in getting notification image: " + e.localizedMessage)
            }

            val builder = NotificationCompat.Builder(this, "Default")
            builder.setContentTitle(jsonData.getString("title"))
            builder.setSmallIcon(R.drawable.ic_notify_m2truyen)
            val style = NotificationCompat.BigPictureStyle()
            style.bigPicture(bitmap)
            // Passing null hides the large icon while the notification is expanded, so the
            // thumbnail shows only in collapsed form and the big picture stands alone when
            // expanded.
            style.bigLargeIcon(null)
            builder.setStyle(style)
            builder.setLargeIcon(bitmap)
            builder.setContentText(jsonData.getString("body"))
            // high priority
            builder.priority = NotificationCompat.PRIORITY_HIGH
            builder.setContentIntent(pendingIntent)
            builder.setAutoCancel(true)
            val notification = builder.build()

            val notificationManager = NotificationManagerCompat.from(this)
            // Using the comic id as the notification id means a second push for the same comic
            // replaces the earlier notification instead of adding another.
            val notificationId = jsonData.getInt("comic_id")
            // NotificationManagerCompat hands a notification that asks for the side channel to
            // its side-channel service, and any other to the system manager.
            notificationManager.notify(null, notificationId, notification)
        } else {
            val title = jsonData.getString("title")
            val body = jsonData.getString("body")
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity to the front by clearing
            // activities above it rather than stacking a new copy.
            val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
            val channelId = getString(R.string.default_notification_channel_id)
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder = NotificationCompat.Builder(this, channelId)
            notificationBuilder.setSmallIcon(R.drawable.ic_notify_m2truyen)
            notificationBuilder.setContentTitle(title)
            notificationBuilder.setContentText(body)
            notificationBuilder.setAutoCancel(true)
            notificationBuilder.setSound(defaultSoundUri)
            notificationBuilder.setContentIntent(pendingIntent)

            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Channels exist only from Android O; creating one with an id that already exists
            // leaves a single channel, so repeating this on every message adds nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                notificationManager.createNotificationChannel(channel)
            }
            // The fixed id 0 makes each plain notification replace the previous plain one.
            notificationManager.notify(0, notificationBuilder.build())
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "From: ${remoteMessage.from}")

        if (remoteMessage.data.isNotEmpty()) {
            Log.d(TAG, "Message data payload: " + remoteMessage.data)
        }
        val jsonData =
            JSONObject(remoteMessage.data) // créer un objet Json à partir de la notification
        try {
            showComicNotification(jsonData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }

}
