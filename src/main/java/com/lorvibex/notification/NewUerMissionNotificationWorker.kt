/*
 * Runs one-shot background work that shows a new-user mission notification. start enqueues a
 * OneTimeWorkRequest carrying the notification type key as input data. doWork reads the key back
 * under the same name and hands it to NewUserMissionNotificationService.
 */
package com.lorvibex.notification

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.lorvibex.domain.service.NewUserMissionNotificationService
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import timber.log.Timber

@HiltWorker
class NewUerMissionNotificationWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val newUserMissionNotificationService: NewUserMissionNotificationService
) : CoroutineWorker(context, params) {
    companion object {
        private const val NOTIFICATION_TYPE_KEY = "notificationTypeKey"

        /**
         * Each call enqueues a separate, non-unique request, so calling it twice shows the
         * notification twice.
         */
        fun start(notificationTypeKey: String, context: Context) {
            WorkManager.getInstance(context)
                .enqueue(
                    OneTimeWorkRequest.Builder(NewUerMissionNotificationWorker::class.java)
                        .setInputData(
                            Data.Builder()
                                .putString(NOTIFICATION_TYPE_KEY, notificationTypeKey)
                                .build()
                        )
                        .build()
                )
        }
    }

    override suspend fun doWork(): Result {
        Timber.w("NewUerMissionNotificationWorker doWork")
        // A missing type key ends in failure without calling the service; a present one reports
        // success once showNotification returns.
        return inputData.getString(NOTIFICATION_TYPE_KEY)?.let { type ->
            newUserMissionNotificationService.showNotification(type)
            Result.success()
        } ?: Result.failure()
    }
}
