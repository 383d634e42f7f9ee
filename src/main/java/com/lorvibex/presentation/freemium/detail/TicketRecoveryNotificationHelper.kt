/*
 * Reports whether ticket-recovery notifications can reach the user by checking the app-level
 * notification switch and then the importance of the waiting-free channel.
 */
package com.lorvibex.presentation.freemium.detail

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat

class TicketRecoveryNotificationHelper @Inject constructor(
    @param:ApplicationContext private val appContext: Context,
) {
    /**
     * The app-wide check runs first, so the channel is read only when notifications are on. Both
     * blocked cases return the same Disabled.ByOs.
     */
    fun getRecoveryNotificationStatus(): TicketRecoveryNotificationStatus {
        if (!NotificationManagerCompat.from(appContext).areNotificationsEnabled()) {
            return TicketRecoveryNotificationStatus.Disabled.ByOs
        }
        val notificationManager =
            appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = notificationManager
            .getNotificationChannel("notification_channel_waiting_free")
        if (channel.importance == NotificationManager.IMPORTANCE_NONE) {
            return TicketRecoveryNotificationStatus.Disabled.ByOs
        }
        return TicketRecoveryNotificationStatus.Enabled
    }
}
