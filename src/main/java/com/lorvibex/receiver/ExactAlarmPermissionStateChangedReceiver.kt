/*
 * Reacts to every broadcast it receives, with no action check, by starting
 * FreemiumRegisterAlarmsWorker with force set to true and then blocking until the recovery
 * notification is reserved. A failed reservation is caught, logged and reported, so onReceive
 * returns normally.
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

/**
 * ユーザーが設定画面上で正確なアラームが許可されたか否かが切り替えられた際に呼ばれる
 */
@AndroidEntryPoint
class ExactAlarmPermissionStateChangedReceiver : Hilt_ExactAlarmPermissionStateChangedReceiver() {

    @Inject
    lateinit var crashlyticsService: CrashlyticsService

    @Inject
    lateinit var recoveryNotificationService: RecoveryNotificationService

    override fun onReceive(context: Context, intent: Intent) {
        // Hilt's generated base performs field injection here, so it must precede any use of the
        // injected services.
        super.onReceive(context, intent)

        Timber.w("onReceive()")

        // 無料待ち通知の登録ワーカーを起動
        FreemiumRegisterAlarmsWorker.start(context = context, force = true)

        // 回復通知を予約
        runCatching { recoveryNotificationService.reserveNotification().blockingAwait() }.exceptionOrNull()?.run {
            // Reached only on a failure from reserveNotification or blockingAwait; the worker
            // start above has already been issued.
            Timber.e(this)
            crashlyticsService.logException(this)
        }
    }
}
