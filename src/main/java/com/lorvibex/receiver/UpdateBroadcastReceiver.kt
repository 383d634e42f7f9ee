/*
 * After this app's package has been replaced, reserves the recovery notification synchronously and
 * logs and reports any failure; broadcasts with other actions do nothing.
 */
package com.lorvibex.receiver

import android.content.Context
import android.content.Intent
import com.lorvibex.domain.service.CrashlyticsService
import com.lorvibex.domain.service.RecoveryNotificationService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * アプリ更新時に呼ばれる
 */
@AndroidEntryPoint
class UpdateBroadcastReceiver : Hilt_UpdateBroadcastReceiver() {

    @Inject
    lateinit var crashlyticsService: CrashlyticsService

    @Inject
    lateinit var recoveryNotificationService: RecoveryNotificationService

    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt-generated base injects the services during this call, so it has to come before
        // they are read.
        super.onReceive(context, intent)
        if (Intent.ACTION_MY_PACKAGE_REPLACED == intent.action) {
            // 回復通知を予約
            runCatching { recoveryNotificationService.reserveNotification().blockingAwait() }.exceptionOrNull()?.run {
                // Only a throw from reserveNotification or blockingAwait reaches here; the error
                // is recorded rather than rethrown.
                Timber.e(this)
                crashlyticsService.logException(this)
            }
        }
    }
}
