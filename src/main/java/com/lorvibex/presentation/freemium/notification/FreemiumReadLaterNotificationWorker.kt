/*
 * Runs one title's read-later notification in the background. start enqueues a one-off WorkManager
 * request that carries the title key, and doWork later reads that key back and hands it to the
 * injected service. The key travels only in the work's input data under KEY, so start and doWork
 * must use the same name.
 */
package com.lorvibex.presentation.freemium.notification

import android.content.Context

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import com.lorvibex.domain.service.FreemiumReadLaterNotificationService

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * Shows the read-later notification of one title when its alarm fires.
 */
@HiltWorker
class FreemiumReadLaterNotificationWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val freemiumReadLaterNotificationService: FreemiumReadLaterNotificationService,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // A request that has no key ends as success and shows nothing.
        val key = inputData.getString(KEY) ?: return Result.success()
        freemiumReadLaterNotificationService.showReadLaterNotification(key)
        return Result.success()
    }

    companion object {
        private const val KEY = "key"

        /**
         * Each call enqueues a new request that is not unique, so calling it twice with one key
         * runs the work twice.
         */
        fun start(context: Context, key: String) {
            WorkManager.getInstance(context).enqueue(
                OneTimeWorkRequestBuilder<FreemiumReadLaterNotificationWorker>()
                    .setInputData(workDataOf(KEY to key))
                    .build()
            )
        }
    }
}
