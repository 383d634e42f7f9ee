/*
 * Handles boot completion by starting FreemiumRegisterAlarmsWorker and then synchronously
 * reserving the recovery notification, logging and reporting any failure of the reservation; any
 * other action falls through with no work done.
 */
package com.lorvibex.receiver

import android.content.Context
import android.content.Intent
import com.lorvibex.domain.service.CrashlyticsService
import com.lorvibex.domain.service.RecoveryNotificationService
import com.lorvibex.presentation.freemium.notification.FreemiumRegisterAlarmsWorker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class BootCompletedReceiver : Hilt_BootCompletedReceiver() {

    @Inject
    lateinit var crashlyticsService: CrashlyticsService

    @Inject
    lateinit var recoveryNotificationService: RecoveryNotificationService

    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt base class injects the @Inject fields here, so this call must run before either
        // service is touched.
        super.onReceive(context, intent)

        // 再起動時
        if (Intent.ACTION_BOOT_COMPLETED == intent.action) {
            // 無料待ち通知の登録ワーカーを起動
            FreemiumRegisterAlarmsWorker.start(context = context)
            // 回復通知を予約
            runCatching { recoveryNotificationService.reserveNotification().blockingAwait() }.exceptionOrNull()?.run {
                // Reached only when reserveNotification or its blockingAwait on this thread
                // throws; the error is logged and sent to crash reporting instead of propagating
                // out of onReceive.
                Timber.e(this)
                crashlyticsService.logException(this)
            }
        }
    }
}
