/*
 * Declares suspending calls to register, show with a title and body, and cancel a notification.
 */
package com.lorvibex.domain.service

interface NowTopRankingNotificationService {
    suspend fun registerNotification()
    suspend fun showNotification(title: String, body: String)
    suspend fun cancelNotification()
}
