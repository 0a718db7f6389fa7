// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging). The served library needs a
// FirebaseApp set up from google-services values the project doesn't ship, and Google's servers for tokens,
// topics and delivery; this keeps the members the app calls, and a test plays the part of the delivery.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {
    private val token = UUID.randomUUID().toString()

    /** The topics this app instance has subscribed to. */
    val topics = mutableSetOf<String>()

    fun subscribeToTopic(topic: String): Task<Void> {
        topics.add(topic)
        return Tasks.forResult(null)
    }

    /** This app instance's registration token. */
    fun getToken(): Task<String> = Tasks.forResult(token)

    companion object {
        private val shared by lazy { FirebaseMessaging() }

        @JvmStatic
        fun getInstance() = shared
    }
}

/** A push message: its sender, and its data as string pairs. */
class RemoteMessage(private val bundle: Bundle) {
    val from: String?
        get() = bundle.getString("from")

    val data: Map<String, String>
        get() = bundle.keySet().filter { it != "from" && bundle.get(it) is String }.associateWith { bundle.getString(it)!! }
}

/** The service that push messages and new tokens are handed to. */
open class FirebaseMessagingService : Service() {
    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
