/*
 * Declares suspend operations to register the notification for a premium ticket usable at any
 * chosen time on a given Date, then show or cancel it.
 */
package com.lorvibex.domain.service

import java.util.Date

interface FreemiumPremiumTicketNotificationService {

    /**
     * お好きなタイミングで使える特別配信券 通知を登録する
     */
    suspend fun registerPremiumTicketNotification(date: Date)

    /**
     * お好きなタイミングで使える特別配信券 通知を表示する
     */
    suspend fun showPremiumTicketNotification()

    /**
     * お好きなタイミングで使える特別配信券 通知をキャンセする
     */
    suspend fun cancelPremiumTicketNotification()
}
