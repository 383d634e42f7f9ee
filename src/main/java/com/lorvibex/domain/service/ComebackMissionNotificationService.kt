/*
 * Declares how comeback mission notifications are scheduled from a deadline, cancelled all at
 * once, and shown for the second and final day.
 */
package com.lorvibex.domain.service

interface ComebackMissionNotificationService {
    /**
     * 通知を登録する
     */
    suspend fun registerNotification(deadline: Long)

    /**
     * 現在登録されている通知をすべてキャンセルする
     */
    suspend fun cancelAllNotifications()

    /**
     * 2日後用の通知を表示する
     */
    suspend fun showSecondDayNotification()

    /**
     * 最終日用の通知を表示する
     */
    suspend fun showFinalDayNotification()
}
