/*
 * Carries a notification key and a message through WorkManager as a one-time job, then hands them
 * to NewUserInstallNotificationService.showNotification when the job runs. start packs both
 * strings into the work's input data, and doWork reads them back under the same companion
 * constants. Those keys must therefore stay identical on both sides.
 */
package com.lorvibex.notification

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.lorvibex.domain.service.NewUserInstallNotificationService
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import timber.log.Timber

@HiltWorker
class NewUserInstallNotificationWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val newUserInstallNotificationService: NewUserInstallNotificationService,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        Timber.w("NewUserInstallNotificationWorker doWork")
        // Without a type key there is nothing to route, so the work ends as a failure, which
        // WorkManager does not retry.
        val notificationTypeKey =
            inputData.getString(NOTIFICATION_TYPE_KEY) ?: return Result.failure()
        // A missing message becomes an empty string, so the service is still called.
        val message = inputData.getString(MESSAGE_KEY) ?: ""
        newUserInstallNotificationService.showNotification(notificationTypeKey, message)
        return Result.success()
    }

    companion object {
        private const val NOTIFICATION_TYPE_KEY = "notificationTypeKey"
        private const val MESSAGE_KEY = "message"

        fun start(notificationTypeKey: String, context: Context, message: String) {
            val workManager = WorkManager.getInstance(context)

            // The request sets no constraints or delay, so it can run as soon as WorkManager
            // schedules it.
            val request = OneTimeWorkRequestBuilder<NewUserInstallNotificationWorker>()
                .setInputData(
                    workDataOf(
                        NOTIFICATION_TYPE_KEY to notificationTypeKey,
                        MESSAGE_KEY to message,
                    )
                )
                .build()

            // The work is enqueued without a unique name, so repeated calls queue separate jobs.
            workManager.enqueue(request)
        }
    }
}
