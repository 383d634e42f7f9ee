/*
 * Shows a download's progress, success and pause states as system notifications, posting each one
 * through a single main-looper Handler after a 500 ms delay. Progress updates are throttled, so
 * new progress calls are dropped while any notification message is still pending. Success and
 * pause instead remove whatever is pending and queue their own notification, so a stale progress
 * update is never posted in its place. Every pending message uses the same message code, so this
 * throttling spans all notification ids rather than each one separately.
 */
package com.lorvibex.presentation.store.bookshelf.notification

import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.core.app.NotificationCompat
import com.lorvibex.R
import com.lorvibex.domain.service.DownloadSingleStoreBookNotificationService

class DownloadSingleStoreBookNotificationHelper @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
) : DownloadSingleStoreBookNotificationService {

    /**
     * Payload carried in Message.obj, pairing the id to notify with the notification to show.
     */
    data class Info(val notificationId: Int, val notification: Notification)

    private val notificationManager =
        applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Runs on the main thread; messages with other codes, or whose obj is not an Info, are
     * ignored.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MSG_NOTIFICATION -> {
                    (msg.obj as? Info)?.let { info ->
                        notificationManager.notify(info.notificationId, info.notification)
                    }
                }
            }
        }
    }

    private fun createNotification(
        contentText: String,
        progress: Int,
        isInDownloading: Boolean,
    ): Notification {
        // Progress is shown out of 100, and negative values are raised to 0, so -5 shows as 0%
        // with an empty bar.
        val maxProgress = 100
        val progressPercent = progress.coerceAtLeast(0)
        return NotificationCompat.Builder(applicationContext, "notification_channel_download_store_books").apply {
            setContentTitle(contentText)
            setContentText("$progressPercent%")
            val icon = if (isInDownloading) {
                android.R.drawable.stat_sys_download
            } else {
                android.R.drawable.stat_sys_download_done
            }
            setSmallIcon(icon)
            setProgress(maxProgress, progressPercent, false)
            // Marked ongoing even when the done icon is used, so the user cannot dismiss a
            // progress notification.
            setOngoing(true)
        }.build()
    }

    override fun cancelNotification(notificationId: Int) {
        notificationManager.cancel(notificationId)
    }

    override fun showSuccessNotification(notificationId: Int, title: String) {
        // Drops any queued progress update so that only this final notification is posted; while
        // it waits its 500 ms, calls to showProgressNotification are ignored.
        if (handler.hasMessages(MSG_NOTIFICATION)) {
            handler.removeMessages(MSG_NOTIFICATION)
        }
        val notification = NotificationCompat
            .Builder(applicationContext, "notification_channel_download_store_books")
            .apply {
                setContentTitle(title)
                setContentText(applicationContext.getString(R.string.download_store_book_success_description))
                setSmallIcon(android.R.drawable.stat_sys_download_done)
                // Not ongoing, so the finished notification can be dismissed.
                setOngoing(false)
            }
            .build()
        handler.sendMessageDelayed(
            handler.obtainMessage(MSG_NOTIFICATION, Info(notificationId, notification)),
            DELAY_MILLIS,
        )
    }

    override fun showPauseNotification(notificationId: Int, title: String) {
        // Uses the same replace-what-is-pending pattern as success, but with the pause text.
        if (handler.hasMessages(MSG_NOTIFICATION)) {
            handler.removeMessages(MSG_NOTIFICATION)
        }
        val notification = NotificationCompat
            .Builder(applicationContext, "notification_channel_download_store_books")
            .apply {
                setContentTitle(title)
                setContentText(applicationContext.getString(R.string.download_store_book_pause_description))
                setSmallIcon(android.R.drawable.stat_sys_download_done)
                setOngoing(false)
            }
            .build()
        handler.sendMessageDelayed(
            handler.obtainMessage(MSG_NOTIFICATION, Info(notificationId, notification)),
            DELAY_MILLIS,
        )
    }

    override fun showProgressNotification(
        notificationId: Int,
        title: String,
        progress: Int,
        isInDownloading: Boolean,
    ) {
        // A new update is discarded rather than queued while any message is pending, so at most
        // one post waits at a time; for example, calls at 0, 100 and 600 ms post the 0 ms update
        // at 500 ms and the 600 ms update at 1100 ms.
        if (handler.hasMessages(MSG_NOTIFICATION)) {
            return
        }
        handler.apply {
            sendMessageDelayed(
                obtainMessage(
                    MSG_NOTIFICATION,
                    Info(
                        notificationId,
                        createNotification(
                            contentText = title,
                            progress = progress,
                            isInDownloading = isInDownloading,
                        ),
                    ),
                ),
                DELAY_MILLIS,
            )
        }
    }
}
