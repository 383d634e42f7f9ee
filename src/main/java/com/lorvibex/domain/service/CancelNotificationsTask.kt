/*
 * Clears the user's scheduled notifications and usable-movie count caches through the services
 * held on UserServiceImpl, one suspend call after another.
 */
package com.lorvibex.domain.service

suspend fun cancelNotificationsTask(impl: UserServiceImpl) {
    impl.ticketNotificationService.unregisterNotifications()
    impl.freemiumReadLaterNotificationService.cancelReadLaterNotifications()
    // Each call finishes before the next starts, so an exception here stops all the later
    // cancellations and invalidations.
    impl.movieService.invalidateMedalUsableMovieCountCache()
    impl.dailyBonusMovieService.invalidateUsableDailyBonusMovieCountCache()
    impl.loginBonusMovieService.invalidateUsableLoginBonusMovieCountCache()
    impl.newUserInstallNotificationService.cancelAllNotification()
    impl.newUserMissionNotificationService.cancelNotification()
    impl.premiumTicketNotificationService.cancelPremiumTicketNotification()
    impl.savingTimeItemNotificationService.cancelSavingTimeItemNotification()
}
