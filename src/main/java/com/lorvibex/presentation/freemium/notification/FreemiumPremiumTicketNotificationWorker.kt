package com.lorvibex.presentation.freemium.notification

import android.content.Context

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.lorvibex.domain.service.FreemiumPremiumTicketNotificationService

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * Shows the premium ticket notification when its alarm fires.
 */
@HiltWorker
class FreemiumPremiumTicketNotificationWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val freemiumPremiumTicketNotificationService: FreemiumPremiumTicketNotificationService,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        freemiumPremiumTicketNotificationService.showPremiumTicketNotification()
        return Result.success()
    }

    companion object {
        fun start(applicationContext: Context) {
            WorkManager.getInstance(applicationContext)
                .enqueue(OneTimeWorkRequestBuilder<FreemiumPremiumTicketNotificationWorker>().build())
        }
    }
}
