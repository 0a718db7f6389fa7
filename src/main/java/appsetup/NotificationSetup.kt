/*
 * Registers the "Default" notification channel once, on Android O and later, with a name and
 * description taken from string resources.
 */
package appsetup

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.evveza.mobile.R

fun createDefaultChannel(activity: Activity) {
    // Notification channels only exist from API 26, so older versions skip all of this.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val notificationManager =
            activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Define the importance level of the notification.
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        // Looking the channel up first makes repeat calls do nothing once the channel exists.
        val channel = notificationManager.getNotificationChannel("Default")
        // Register the channel with the system.
        if (channel == null) {
            val channel = NotificationChannel(
                "Default", activity.getString(R.string.defaultChannel),
                importance
            ).apply {
                description = activity.getString(R.string.notificationDescription)
            }
            notificationManager.createNotificationChannel(channel)
        }
    }
}
