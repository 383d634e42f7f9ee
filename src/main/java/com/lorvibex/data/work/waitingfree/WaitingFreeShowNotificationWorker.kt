package com.lorvibex.data.work.waitingfree

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import timber.log.Timber

/**
 * Written from its committed _Factory, which builds it from the context and parameters alone.
 * Nothing in this version enqueues it (the waiting-free alarm receivers do nothing on receive), so
 * it only logs and finishes.
 */
@HiltWorker
class WaitingFreeShowNotificationWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        Timber.w("WaitingFreeShowNotificationWorker doWork")
        return Result.success()
    }
}
