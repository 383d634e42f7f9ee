/*
 * A one-shot WorkManager job. start enqueues a request; WorkManager then builds the worker through
 * Hilt's assisted injection, with context and params from WorkManager and the service from the
 * graph; doWork asks the service to post the notification.
 */
package com.lorvibex.notification

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.lorvibex.domain.service.ThanksForInstallingNotificationService
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import timber.log.Timber

/**
 * Posts the thanks-for-installing notification when ThanksForInstallingAlarmReceiver fires.
 */
@HiltWorker
class ThanksForInstallingNotificationWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val thanksForInstallingNotificationService: ThanksForInstallingNotificationService,
) : CoroutineWorker(context, params) {

    /**
     * Returns success once showNotification returns, so WorkManager does not retry. An exception
     * thrown from it fails the work instead.
     */
    override suspend fun doWork(): Result {
        Timber.w("ThanksForInstallingNotificationWorker doWork")
        thanksForInstallingNotificationService.showNotification()
        return Result.success()
    }

    companion object {
        /**
         * No unique name or constraints are given, so each call adds its own request and may run
         * at once.
         */
        fun start(context: Context) {
            WorkManager.getInstance(context)
                .enqueue(OneTimeWorkRequestBuilder<ThanksForInstallingNotificationWorker>().build())
        }
    }
}
