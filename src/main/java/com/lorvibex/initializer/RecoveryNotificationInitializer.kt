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
        // The returned Disposable is not kept. With no error consumer, a failure goes to the
        // RxJavaPlugins error handler.
        recoveryNotificationService.reserveNotification().subscribe()
    }
}
