/*
 * Runs after ComebackMissionNotificationReceiver's alarm fires and shows one of the two
 * comeback-mission notifications through the injected service. start packs the final-day flag into
 * input data under KEY_IS_FINAL_DAY, and doWork reads it back to pick which service method to
 * call. Every start call enqueues a separate one-time request, with no uniqueness, so repeated
 * broadcasts each produce a run.
 */
package com.lorvibex.presentation.freemium.notification

import android.content.Context

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.lorvibex.domain.service.ComebackMissionNotificationService

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import timber.log.Timber

/**
 * 通知を表示するworker
 */
@HiltWorker
class ComebackMissionNotificationWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val comebackMissionNotificationService: ComebackMissionNotificationService,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        Timber.w("ComebackMissionNotificationWorker doWork")
        // The literal key must equal KEY_IS_FINAL_DAY; a missing or non-Boolean value falls back
        // to the second-day notification.
        val isFinalDay = inputData.keyValueMap["is_final_day"] as? Boolean ?: false
        if (isFinalDay) {
            comebackMissionNotificationService.showFinalDayNotification()
        } else {
            comebackMissionNotificationService.showSecondDayNotification()
        }
        // No retry is requested; the service's show methods catch their own failures.
        return Result.success()
    }

    companion object {
        const val KEY_IS_FINAL_DAY = "is_final_day"

        /**
         * このworkerを起動するメソッド
         */
        fun start(applicationContext: Context, isFinalDay: Boolean) {
            val data = Data.Builder().put(KEY_IS_FINAL_DAY, isFinalDay).build()
            WorkManager.getInstance(applicationContext)
                .enqueue(
                    OneTimeWorkRequestBuilder<ComebackMissionNotificationWorker>()
                        .setInputData(data)
                        .build(),
                )
        }
    }
}
