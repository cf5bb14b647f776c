/*
 * Handles Firebase Cloud Messaging callbacks. An incoming message without a data payload schedules
 * a one-off MyWorker job, and any notification payload is shown as a system notification that
 * opens MainActivity. sendNotification builds that notification, creates its channel on Android O
 * and later, and posts it under one fixed id. Refreshed registration tokens are only logged.
 */
package com.obtarel.goodnewsbible.data

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.obtarel.goodnewsbible.MainActivity
import com.obtarel.goodnewsbible.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Called when message is received.
     *
     * @param remotemessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remotemessage: RemoteMessage) {
        Log.d(TAG, "From: " + remotemessage.from + ")")

        // The worker is scheduled only when the message carries no data payload.
        if (remotemessage.data.isEmpty()) {
            Log.d(TAG, "Message data payload: " + remotemessage.data)
            // This one-time request carries no constraints or input data. WorkManager persists it,
            // so it can still run after this service has finished.
            val work: OneTimeWorkRequest = OneTimeWorkRequest
                .Builder(MyWorker::class.java)
                .build()
            val workManager = WorkManager.getInstance(this)
            workManager
                .beginWith(work)
                .enqueue()
        }

        // Check if message contains a notification payload.
        remotemessage.notification?.let { notification ->
            Log.d(TAG, "Message Notification Boddy: " + notification.body)
            // A notification with no body becomes an empty string, so it is still posted, just
            // with empty text.
            sendNotification(notification.body.orEmpty())
        }
    }

    private fun sendNotification(messageBody: String) {
        val intent = Intent(this, MainActivity::class.java)
        // When the notification is tapped, activities above an existing MainActivity in the task
        // are closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // FLAG_ONE_SHOT lets this pending intent be sent only once, and every notification from
        // this service uses request code 0.
        val pendingIntent = PendingIntent.getActivities(this, 0, arrayOf(intent),
                PendingIntent.FLAG_ONE_SHOT)
        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder =
                NotificationCompat.Builder(this, channelId)
                       .setSmallIcon(R.mipmap.ic_launcher)
                       .setContentTitle(getString(R.string.fcm_message))
                       .setContentText(messageBody)
                       .setAutoCancel(true)
                       .setSound(defaultSoundUri)
                       .setContentIntent(pendingIntent)
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId,
                                              "Channel human Readable Title",
                                              NotificationManager.IMPORTANCE_DEFAULT)
            // Creating a channel that already exists does nothing, so this can safely run on every
            // notification.
            notificationManager.createNotificationChannel(channel)
        }
        // Because the id is reused, each new notification replaces the previous one instead of
        // adding another.
        val notificationId = 0
        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    companion object {
        private const val TAG: String = "MyFirebaseMessage"
    }

    /**
     * Called when FCM issues a new registration token for this app instance.
     */
    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token : $token")

        sendRegistrationTokenToServer(token)
    }

    // Only logs the token; it is not sent anywhere.
    private fun sendRegistrationTokenToServer(token: String) {
        Log.d(TAG, "sendRegistrationTokenToServer($token)")
    }
}
