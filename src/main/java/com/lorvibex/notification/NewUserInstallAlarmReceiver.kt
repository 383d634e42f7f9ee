/*
 * Receives the alarm broadcasts scheduled by the notification services and passes them to
 * NewUserInstallNotificationWorker. createIntent builds an explicit intent holding the type key
 * and an optional message, and onReceive reads both back to start the worker.
 */
package com.lorvibex.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import timber.log.Timber

class NewUserInstallAlarmReceiver: BroadcastReceiver() {

    companion object {
        private const val NOTIFICATION_TYPE_KEY = "notificationTypeKey"
        const val MESSAGE_KEY = "message"

        fun createIntent(
            notificationTypeKey: String,
            context: Context,
            message: String = ""
        ): Intent =
            Intent(context, NewUserInstallAlarmReceiver::class.java)
                .putExtra(NOTIFICATION_TYPE_KEY, notificationTypeKey)
                .putExtra(MESSAGE_KEY, message)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        Timber.w("NewUserInstallAlarmReceiver # onReceive")
        // A null context or intent, or a missing type key, ends the broadcast silently without
        // starting work.
        context ?: return
        intent ?: return
        // A missing message becomes an empty string, matching createIntent's default.
        intent.getStringExtra(NOTIFICATION_TYPE_KEY)?.let { notificationTypeKey ->
            NewUserInstallNotificationWorker.start(
                notificationTypeKey = notificationTypeKey,
                context = context,
                message = intent.getStringExtra(MESSAGE_KEY) ?: ""
            )
        }
    }
}
