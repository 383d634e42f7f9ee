/*
 * Creates or updates the app's notification channels at startup and deletes two other channel IDs.
 * Each created channel has lights with a white colour and, except for the download channel,
 * vibration; only the general app channel uses default importance, the rest are low. Calling
 * createNotificationChannel with an ID that already exists does not override settings the user has
 * changed, so running this on every launch keeps user choices.
 */
package com.lorvibex.initializer

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import com.lorvibex.LorviBexApplication
import com.lorvibex.R
import javax.inject.Inject

/**
 * アプリへのプッシュ通知のチャンネルを作成
 */
class NotificationChannelInitializer @Inject constructor() : AppInitializer {

    override fun init(application: LorviBexApplication) {
        // getSystemService may return null; in that case no channel is created or deleted.
        val notificationManager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            ?: return

        // アプリからのお知らせ
        val appChannel = NotificationChannel(
            "notification_channel_app",
            application.getString(R.string.push_notification_channel_name_app),
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            enableLights(true)
            setLightColor(Color.WHITE)
            enableVibration(true)
        }
        notificationManager.createNotificationChannel(appChannel)

        // 無料メダルのお知らせ
        val freeMedalChannel = NotificationChannel(
            "notification_channel_free_medal",
            application.getString(R.string.push_notification_channel_name_free_medal),
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            enableLights(true)
            setLightColor(Color.WHITE)
            enableVibration(true)
        }
        notificationManager.createNotificationChannel(freeMedalChannel)

        // 無料連載追加通知
        notificationManager.deleteNotificationChannel("notification_channel_free_series")
        // メルマガ登録通知
        notificationManager.deleteNotificationChannel("notification_channel_magazine")

        // 最新次回無料予告
        val waitingFreeChannel = NotificationChannel(
            "notification_channel_waiting_free",
            application.getString(R.string.push_notification_channel_name_waiting_free),
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            enableLights(true)
            setLightColor(Color.WHITE)
            enableVibration(true)
        }
        notificationManager.createNotificationChannel(waitingFreeChannel)

        // DL購入後通知
        val downloadStoreBooksChannel = NotificationChannel(
          "notification_channel_download_store_books",
          application.getString(R.string.push_notification_channel_name_download_store_books),
          NotificationManager.IMPORTANCE_LOW
        ).apply {
            enableLights(true)
            setLightColor(Color.WHITE)
            enableVibration(false)
        }
        notificationManager.createNotificationChannel(downloadStoreBooksChannel)
    }
}
