/*
 * Shows a ticket notification through WorkManager. start packs a key and a recover flag into the
 * work input, and doWork reads them back to choose between the service's recover notification and
 * its remind notification. FreemiumRemindTicketAlarmReceiver is one caller and passes
 * isRecoverTicket = false.
 */
package com.lorvibex.presentation.freemium.notification

import android.content.Context

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import com.lorvibex.domain.service.FreemiumTicketNotificationService

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
class FreemiumShowTicketNotificationWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val ticketNotificationService: FreemiumTicketNotificationService,
): CoroutineWorker(context, params) {
    companion object {
        private const val KEY = "key"
        private const val IS_RECOVER_TICKET = "isRecoverTicket"
        /**
         * Each call enqueues a separate request, even when the key repeats.
         */
        fun start(context: Context, key: String, isRecoverTicket: Boolean) {
            WorkManager.getInstance(context).enqueue(
                OneTimeWorkRequestBuilder<FreemiumShowTicketNotificationWorker>()
                    .setInputData(
                        workDataOf(
                            KEY to key,
                            IS_RECOVER_TICKET to isRecoverTicket,
                        )
                    )
                    .build()
            )
        }
    }

    override suspend fun doWork(): Result {
        // Work without a key finishes as success, so it is not retried.
        val key = inputData.getString(KEY) ?: return Result.success()
        // The flag is read from the raw map, so an absent or non-Boolean value falls back to true.
        // For example, input built without isRecoverTicket takes the recover path.
        val isRecoverTicket = inputData.keyValueMap[IS_RECOVER_TICKET] as? Boolean ?: true

        if (isRecoverTicket) {
            ticketNotificationService.showRecoverTicketNotification(key)
        } else {
            ticketNotificationService.showRemindTicketNotification(key)
        }

        return Result.success()
    }
}
