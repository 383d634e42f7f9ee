/*
 * Declares suspend calls to schedule the saving-time item notification for a given date, show it,
 * or cancel it.
 */
package com.lorvibex.domain.service

import java.util.Date

/**
 * 時短アイテムの通知の更新に責務を持つ
 */
interface FreemiumSavingTimeItemNotificationService {
    suspend fun registerSavingTimeItemNotification(nextRecoverDate: Date)
    suspend fun showSavingTimeItemNotification()
    suspend fun cancelSavingTimeItemNotification()
}
