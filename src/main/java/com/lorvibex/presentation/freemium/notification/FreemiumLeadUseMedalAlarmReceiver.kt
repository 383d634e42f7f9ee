/*
 * Turns an alarm broadcast into a background job for the lead-use-medal notification. createIntent
 * builds the explicit intent used for the alarm's PendingIntent, and onReceive ignores the
 * intent's contents.
 */
package com.lorvibex.presentation.freemium.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import timber.log.Timber

class FreemiumLeadUseMedalAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        Timber.w("FreemiumLeadUseMedalAlarmReceiver # onReceive")
        // Without a context no worker can be enqueued.
        context ?: return
        FreemiumLeadUseMedalNotificationWorker.start(context)
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(
                context,
                FreemiumLeadUseMedalAlarmReceiver::class.java,
            )
        }
    }
}
