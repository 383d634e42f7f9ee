/*
 * Declares suspend operations to show, cancel and register a notification.
 */
package com.lorvibex.domain.service

interface FreeReadUntilLastNotificationService {
    suspend fun showNotification(freeComicTitle: String)

    suspend fun cancelNotification()

    suspend fun registerNotification()
}
