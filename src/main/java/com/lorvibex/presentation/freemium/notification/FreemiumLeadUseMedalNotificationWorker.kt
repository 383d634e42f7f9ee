/*
 * Background job started by FreemiumLeadUseMedalAlarmReceiver that asks
 * FreemiumLeadUseMedalNotificationService to show the lead-use-medal notification. It needs no
 * input data. Hilt's assisted injection supplies the service from the dependency graph, while
 * WorkManager supplies the context and params.
 */
package com.lorvibex.presentation.freemium.notification

import android.content.Context

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.lorvibex.domain.service.FreemiumLeadUseMedalNotificationService

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import timber.log.Timber

@HiltWorker
class FreemiumLeadUseMedalNotificationWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val freemiumLeadUseMedalNotificationService: FreemiumLeadUseMedalNotificationService,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        Timber.w("FreemiumLeadUseMedalNotificationWorker doWork")
        // Success is reported once this call returns; no retry is requested.
        freemiumLeadUseMedalNotificationService.showLeadUseMedalNotification()
        return Result.success()
    }

    companion object {
        /**
         * このworkerを起動するメソッド
         */
        fun start(applicationContext: Context) {
            // Each call enqueues a new one-time request; nothing prevents duplicates when the
            // alarm fires more than once.
            WorkManager.getInstance(applicationContext)
                .enqueue(
                    OneTimeWorkRequestBuilder<FreemiumLeadUseMedalNotificationWorker>()
                        .build(),
                )
        }
    }
}
