/*
 * Shows the saving-time-item notification in the background. The alarm receiver calls start, which
 * enqueues a one-time request with no input data. WorkManager later runs doWork, with the service
 * supplied through Hilt's assisted injection.
 */
package com.lorvibex.presentation.freemium.notification

import android.content.Context

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.lorvibex.domain.service.FreemiumSavingTimeItemNotificationService

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
class FreemiumSavingTimeItemNotificationWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val freemiumSavingTimeItemNotificationService: FreemiumSavingTimeItemNotificationService,
): CoroutineWorker(context, params) {
    companion object {
        /**
         * Nothing deduplicates the request, so each broadcast enqueues its own request.
         */
        fun start(context: Context) {
            WorkManager.getInstance(context).enqueue(
                OneTimeWorkRequestBuilder<FreemiumSavingTimeItemNotificationWorker>().build()
            )
        }
    }

    /**
     * Always reports success, because showSavingTimeItemNotification logs its own failures instead
     * of throwing.
     */
    override suspend fun doWork(): Result {
        freemiumSavingTimeItemNotificationService.showSavingTimeItemNotification()
        return Result.success()
    }
}
