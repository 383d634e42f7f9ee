/*
 * Declares notifications for one store book download, each addressed by a notification ID the
 * caller supplies: progress with an indeterminate flag, success, pause, and cancelling.
 */
package com.lorvibex.domain.service

interface DownloadSingleStoreBookNotificationService {
    /**
     * ダウンロードが開始されたことを通知をする
     */
    fun showProgressNotification(
        notificationId: Int,
        title: String,
        progress: Int,
        indeterminate: Boolean,
    )

    /**
     * ダウンロードが成功したことを通知をする
     */
    fun showSuccessNotification(
        notificationId: Int,
        title: String,
    )

    /**
     * ダウンロードをポーズにしたことを通知をする
     */
    fun showPauseNotification(
        notificationId: Int,
        title: String,
    )

    /**
     * 通知を消す
     */
    fun cancelNotification(
        notificationId: Int,
    )
}
