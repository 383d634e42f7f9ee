/*
 * Alarm target for the saving-time-item reminder: createIntent builds the explicit intent, and
 * onReceive only enqueues FreemiumSavingTimeItemNotificationWorker, ignoring the broadcast when
 * the context is null.
 */
package com.lorvibex.presentation.freemium.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class FreemiumSavingTimeItemItemNotificationReceiver: BroadcastReceiver() {
    companion object {
        fun createIntent(context: Context) =
            Intent(context, FreemiumSavingTimeItemItemNotificationReceiver::class.java)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val cxt = context ?: return
        FreemiumSavingTimeItemNotificationWorker.start(cxt)
    }
}
