package com.lorvibex.initializer

import com.lorvibex.LorviBexApplication
import com.lorvibex.domain.service.RecoveryNotificationService
import javax.inject.Inject

/**
 * アプリ起動時に回復通知を予約する Initializer.
 */
class RecoveryNotificationInitializer @Inject constructor(
    private val recoveryNotificationService: RecoveryNotificationService,
) : AppInitializer {
    override fun init(application: LorviBexApplication) {
        // The returned Disposable is not kept. A failure is consumed here and does not
        // reach the RxJavaPlugins error handler.
        recoveryNotificationService.reserveNotification().subscribe({}, {})
    }
}
