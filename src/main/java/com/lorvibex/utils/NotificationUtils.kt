/*
 * Builds and posts a notification whose long message expands, using the app icon and primary color
 * and opening the given PendingIntent on tap. Default sound, vibration and lights are added only
 * when a stored preference allows it. Posting again with the same notificationId replaces the
 * earlier notification.
 */
package com.lorvibex.utils

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.lorvibex.R

private fun isRecoveryNotificationSoundOn(context: Context): Boolean {
    // An unset key reads as true.
    return SharedPreferencesUtils.loadBoolean(context, "recoveryNotificationSound", true)
}

fun showNotification(
    context: Context,
    title: String,
    message: String,
    channelId: String,
    pendingIntent: PendingIntent,
    notificationId: Int
) {
    val notificationBuilder = NotificationCompat.Builder(context, channelId)
    notificationBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(message))
    notificationBuilder.setSmallIcon(R.drawable.icn_app_logo_notification_android)
    notificationBuilder.setContentTitle(title)
    notificationBuilder.setContentText(message)
    notificationBuilder.setTicker(message)
    // Tapping the notification also dismisses it.
    notificationBuilder.setAutoCancel(true)
    notificationBuilder.setContentIntent(pendingIntent)
    notificationBuilder.setColor(ContextCompat.getColor(context, R.color.primary))
    if (isRecoveryNotificationSoundOn(context)) {
        notificationBuilder.setDefaults(Notification.DEFAULT_ALL)
    }
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    notificationManager.notify(notificationId, notificationBuilder.build())
}
