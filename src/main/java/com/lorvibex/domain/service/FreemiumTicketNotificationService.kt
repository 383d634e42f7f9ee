/*
 * Declares suspend operations for two kinds of ticket notification, recover and remind. Both kinds
 * are registered together for one title, each with its own time and enable flag. Each kind can
 * also be shown or unregistered for one title key. Re-registration and full unregistration take no
 * title key.
 */
package com.lorvibex.domain.service

/**
 * チケットの通知の更新に責務を持つ
 */
interface FreemiumTicketNotificationService {
    /**
     * 通知の登録
     */
    suspend fun registerNotifications(
        bookTitleKey: String,
        bookTitle: String,
        recoverAtInt: Long,
        remindAtInt: Long,
        isEnableShowRecoverTicketNotification: Boolean,
        isEnableShowRemindTicketNotification: Boolean,
        nextTicketRecoverAt: Long?
    )
    /**
     * 通知の再登録
     */
    suspend fun reregisterNotifications(isEnableNotification: Boolean = false)

    suspend fun enableTicketNotification(bookTitleKey: String)
    suspend fun unregisterNotifications()

    suspend fun showRecoverTicketNotification(bookTitleKey: String)
    suspend fun showRemindTicketNotification(bookTitleKey: String)

    suspend fun unregisterRecoverTicketNotification(bookTitleKey: String)
    suspend fun unregisterRemindTicketNotification(bookTitleKey: String)
}
