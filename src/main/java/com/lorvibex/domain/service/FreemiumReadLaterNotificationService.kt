/*
 * Declares scheduling and cancellation of read-later notifications per title, re-registering all
 * of them, and showing one for a title.
 */
package com.lorvibex.domain.service

interface FreemiumReadLaterNotificationService {
    suspend fun cancelReadLaterNotifications()
    suspend fun cancelReadLaterNotification(titleId: String)
    suspend fun registerNotification(
        titleId: String,
        notificationDate: Long,
    )
    suspend fun reRegisterNotifications()
    suspend fun showReadLaterNotification(titleId: String)
}
