/*
 * Builds immutable broadcast PendingIntents that target WaitingFreeAlarmReceiver and carry a book
 * key as an extra.
 */
package com.lorvibex.presentation.waitingfree.notification

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class WaitingFreeAlarmReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
    }

    companion object {
        /**
         * Extra name under which createIntent stores the book key.
         */
        private const val BOOK_KEY: String = "bookKey"
        private fun createIntent(context: Context, bookKey: String): Intent {
            return Intent(context, WaitingFreeAlarmReceiver::class.java).putExtra(BOOK_KEY, bookKey)
        }

        /**
         * The request code is the key's hash, so asking again for the same key returns the same
         * PendingIntent with its extra refreshed by FLAG_UPDATE_CURRENT, while two keys with equal
         * hashes share one.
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
