package com.lorvibex.presentation.freemium.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives the read-later alarm of one title and hands it to FreemiumReadLaterNotificationWorker.
 */
class FreemiumReadLaterAlarmReceiver : BroadcastReceiver() {
    companion object {
        private const val KEY = "key"

        fun createIntent(context: Context, key: String): Intent =
            Intent(context, FreemiumReadLaterAlarmReceiver::class.java).putExtra(KEY, key)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val key = intent?.getStringExtra(KEY) ?: return
        FreemiumReadLaterNotificationWorker.start(context ?: return, key)
    }
}
