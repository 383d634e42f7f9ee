/*
 * Declares suspending calls to register, show and cancel the thanks-for-installing notification.
 */
package com.lorvibex.domain.service

interface ThanksForInstallingNotificationService {
    suspend fun registerNotification()
    suspend fun showNotification()
    suspend fun cancelNotification()
}
