package com.lorvibex.presentation.freemium.notification

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.lorvibex.domain.service.FreemiumReadLaterNotificationService
import com.lorvibex.domain.service.FreemiumTicketNotificationService
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import timber.log.Timber

/**
 * Sets the stored ticket and read-later alarms again. Alarms are lost on reboot and when the
 * exact-alarm permission changes (BootCompletedReceiver, ExactAlarmPermissionStateChangedReceiver).
 */
@HiltWorker
class FreemiumRegisterAlarmsWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val ticketNotificationService: FreemiumTicketNotificationService,
    private val freemiumReadLaterNotificationService: FreemiumReadLaterNotificationService,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        Timber.w("FreemiumRegisterAlarmsWorker doWork")
        // true: entries whose time has already passed are dropped instead of firing at once.
        ticketNotificationService.reregisterNotifications(true)
        freemiumReadLaterNotificationService.reRegisterNotifications()
        return Result.success()
    }

    companion object {
        private const val WORK_NAME = "FreemiumRegisterAlarmsWorker"

        /**
         * One registration at a time: without force a pending run is kept, with force it is
         * replaced by a new one.
         */
        fun start(context: Context, force: Boolean = false) {
            WorkManager.getInstance(context).enqueueUniqueWork(
                WORK_NAME,
                if (force) ExistingWorkPolicy.REPLACE else ExistingWorkPolicy.KEEP,
                OneTimeWorkRequestBuilder<FreemiumRegisterAlarmsWorker>().build(),
            )
        }
    }
}
