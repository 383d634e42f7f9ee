/*
 * Builds immutable broadcast PendingIntents that target WaitingFreeReminderAlarmReceiver and carry
 * a book key as an extra.
 */
package com.lorvibex.presentation.waitingfree.notification

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class WaitingFreeReminderAlarmReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
    }


    companion object {
        private const val BOOK_KEY: String = "bookKey"
        private fun createIntent(context: Context, bookKey: String): Intent {
            return Intent(context, WaitingFreeReminderAlarmReceiver::class.java).putExtra(BOOK_KEY, bookKey)
        }

        /**
         * Because the target component differs, these never match WaitingFreeAlarmReceiver's
         * PendingIntents for the same book, even though both use the key's hash as request code
         * and FLAG_UPDATE_CURRENT replaces the extra.
         */
        fun createPendingIntent(context: Context, bookKey: String): PendingIntent {
            return PendingIntent.getBroadcast(
                context,
                bookKey.hashCode(),
                createIntent(context, bookKey),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }

}
