/*
 * Broadcast receiver for the thanks-for-installing alarm. On each broadcast it logs a warning and,
 * when a context is present, hands the work to ThanksForInstallingNotificationWorker.start.
 * createIntent builds the explicit intent, with no extras, that the alarm's PendingIntent wraps.
 */
package com.lorvibex.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import timber.log.Timber

class ThanksForInstallingAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        Timber.w("ThanksForInstallingAlarmReceiver # onReceive")
        if (context == null) {
            return
        }
        ThanksForInstallingNotificationWorker.start(context)
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(
                context,
                ThanksForInstallingAlarmReceiver::class.java
            )
        }
    }
}
