/*
 * Receives a broadcast carrying a notification type and passes that type to
 * NewUerMissionNotificationWorker.start. createIntent builds the explicit intent that targets this
 * receiver and stores the extra under the same key that onReceive reads back.
 */
package com.lorvibex.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import timber.log.Timber

class NewUserMissionAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        Timber.w("NewUserMissionAlarmReceiver # onReceive")
        // If the context, the intent or the type extra is missing, the broadcast is ignored
        // silently.
        context ?: return
        intent ?: return
        val type = intent.getStringExtra(NOTIFICATION_TYPE_KEY) ?: return
        NewUerMissionNotificationWorker.start(type, context)
    }

    companion object {
        private const val NOTIFICATION_TYPE_KEY = "notificationTypeKey"

        fun createIntent(notificationTypeKey: String, context: Context): Intent {

            return Intent(context, NewUserMissionAlarmReceiver::class.java)
                .putExtra(NOTIFICATION_TYPE_KEY, notificationTypeKey)
        }
    }
}
