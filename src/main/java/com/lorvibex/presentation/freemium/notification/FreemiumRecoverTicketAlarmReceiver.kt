package com.lorvibex.presentation.freemium.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import timber.log.Timber

class FreemiumRecoverTicketAlarmReceiver: BroadcastReceiver() {
    companion object {
        private const val BOOK_KEY = "bookKey"

        fun createIntent(context: Context, bookKey: String) =
            Intent(context, FreemiumRecoverTicketAlarmReceiver::class.java)
                .putExtra(
                    BOOK_KEY, bookKey
                )

    }

    /**
     * A missing context, intent or book key drops the alarm silently. The book key is handed to
     * WorkManager as a remind notification, never a recover one.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        Timber.w("FreemiumRecoverTicketAlarmReceiver # onReceive")
        val cxt = context ?: return
        val inte = intent ?: return
        val bookKey = inte.getStringExtra(BOOK_KEY) ?: return

        FreemiumShowTicketNotificationWorker.start(cxt, bookKey, isRecoverTicket = true)
    }
}
