/*
 * Declares suspend operations to register, show and cancel the notification that lead distribution
 * has ended.
 */
package com.lorvibex.domain.service

interface FreemiumLeadUseMedalNotificationService {

    /**
     * 先導配信終了通知を登録する
     */
    suspend fun registerNotification()

    /**
     * 先導配信終了通知を表示する
     */
    suspend fun showLeadUseMedalNotification()

    /**
     * 先導配信終了通知をキャンセする
     */
    suspend fun cancelLeadUseMedalNotification()
}
