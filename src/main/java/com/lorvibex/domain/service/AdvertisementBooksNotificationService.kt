/*
 * Declares suspend registering, cancelling and message-showing of a notification.
 */
package com.lorvibex.domain.service

interface AdvertisementBooksNotificationService {
    suspend fun registerNotification()
    suspend fun cancelNotification()
    suspend fun showNotification(message: String)
}
