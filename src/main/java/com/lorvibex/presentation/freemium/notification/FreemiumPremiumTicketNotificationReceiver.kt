/*
 * Turns an alarm broadcast into a start of FreemiumPremiumTicketNotificationWorker. createIntent
 * supplies the explicit intent for the scheduling side, and no extras are read.
 */
package com.lorvibex.presentation.freemium.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class FreemiumPremiumTicketNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Without a context nothing is enqueued.
        context ?: return
        FreemiumPremiumTicketNotificationWorker.start(context)
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(
                context,
                FreemiumPremiumTicketNotificationReceiver::class.java,
            )
        }
    }
}
