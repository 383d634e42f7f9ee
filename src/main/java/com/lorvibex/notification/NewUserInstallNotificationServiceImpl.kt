/*
 * Runs lifecycle calls across five per-campaign notification services and routes one scheduled key
 * to the service that can display it. Cancel and register call every service one after another in
 * a fixed order. showNotification parses the key with NotificationType.fromKey and dispatches to
 * one of three services. Only the ranking service receives the message text.
 */
package com.lorvibex.notification

import com.lorvibex.domain.service.AdvertisementBooksNotificationService
import com.lorvibex.domain.service.FreeReadUntilLastNotificationService
import com.lorvibex.domain.service.FreemiumLeadUseMedalNotificationService
import com.lorvibex.domain.service.NewUserInstallNotificationService
import com.lorvibex.domain.service.NewUserInstallNotificationService.NotificationType
import com.lorvibex.domain.service.NowTopRankingNotificationService
import com.lorvibex.domain.service.ThanksForInstallingNotificationService
import javax.inject.Inject

class NewUserInstallNotificationServiceImpl @Inject constructor(
    private val freemiumLeadUseMedalNotificationService: FreemiumLeadUseMedalNotificationService,
    private val thanksForInstallingNotificationService: ThanksForInstallingNotificationService,
    private val nowTopRankingNotificationService: NowTopRankingNotificationService,
    private val freeReadUntilLastNotificationService: FreeReadUntilLastNotificationService,
    private val advertisementBooksNotificationService: AdvertisementBooksNotificationService,
) : NewUserInstallNotificationService {

    /**
     * These are sequential suspend calls, so if one throws, the services after it are not
     * cancelled.
     */
    override suspend fun cancelAllNotification() {
        freemiumLeadUseMedalNotificationService.cancelLeadUseMedalNotification()
        thanksForInstallingNotificationService.cancelNotification()
        nowTopRankingNotificationService.cancelNotification()
        freeReadUntilLastNotificationService.cancelNotification()
        advertisementBooksNotificationService.cancelNotification()
    }

    /**
     * Registration follows the same order as cancellation, and a throw here also skips the
     * remaining services.
     */
    override suspend fun registerAllNotification() {
        freemiumLeadUseMedalNotificationService.registerNotification()
        thanksForInstallingNotificationService.registerNotification()
        nowTopRankingNotificationService.registerNotification()
        freeReadUntilLastNotificationService.registerNotification()
        advertisementBooksNotificationService.registerNotification()
    }

    override suspend fun showNotification(key: String, message: String) {
        // An unrecognized key gives null and ends the call, so no service is touched and no error
        // is raised.
        when (NotificationType.fromKey(key) ?: return) {
            NotificationType.NOW_TOP_RANKING -> {
                // This is the only branch that forwards the message, so the other services ignore
                // whatever text the caller passed.
                nowTopRankingNotificationService.showNotification(key, message)
            }
            NotificationType.FREE_READ_UNTIL_LAST -> {
                freeReadUntilLastNotificationService.showNotification(key)
            }
            NotificationType.ADVERTISEMENT_BOOKS -> {
                advertisementBooksNotificationService.showNotification(key)
            }
        }
    }
}
