/*
 * Turns an alarm broadcast into a background job that shows a comeback-mission notification.
 * createIntent builds the explicit intent that the service wraps in a PendingIntent, so the
 * EXTRA_IS_FINAL_DAY flag written there is the one onReceive reads back and forwards to
 * ComebackMissionNotificationWorker.
 */
package com.lorvibex.presentation.freemium.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import timber.log.Timber

/**
 * 予約時に指定した時間になったらworkerを起動するreceiver
 */
class ComebackMissionNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        Timber.w("ComebackMissionNotificationReceiver # onReceive")
        // With no context the worker cannot be enqueued, so the broadcast is dropped.
        context ?: return
        // A missing intent or extra counts as the second-day notification.
        val isFinalDay = intent?.getBooleanExtra(EXTRA_IS_FINAL_DAY, false) ?: false
        ComebackMissionNotificationWorker.start(
            applicationContext = context,
            isFinalDay = isFinalDay,
        )
    }

    companion object {
        const val EXTRA_IS_FINAL_DAY = "is_final_day"

        fun createIntent(context: Context, isFinalDay: Boolean): Intent {
            return Intent(context, ComebackMissionNotificationReceiver::class.java).apply {
                putExtra(EXTRA_IS_FINAL_DAY, isFinalDay)
            }
        }
    }
}
