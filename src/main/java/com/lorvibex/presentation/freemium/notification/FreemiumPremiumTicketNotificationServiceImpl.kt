package com.lorvibex.presentation.freemium.notification

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.lorvibex.R
import com.lorvibex.domain.service.FreemiumPremiumTicketNotificationService
import com.lorvibex.presentation.launch.LaunchActivity
import com.lorvibex.utils.setExactIfPermissionAllowed
import com.lorvibex.utils.showNotification

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.apache.commons.lang3.time.DateUtils

import timber.log.Timber

/**
 * The premium ticket reminder, scheduled like the saving-time item one: noon, three days before the
 * day the earliest ticket expires, and not at all once that time has passed.
 */
class FreemiumPremiumTicketNotificationServiceImpl @Inject constructor(
    @param:ApplicationContext private val applicationContext: Context,
) : FreemiumPremiumTicketNotificationService {

    private val alarmManager: AlarmManager by lazy(LazyThreadSafetyMode.NONE) {
        applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    }

    private fun createPendingIntentForActivity(): PendingIntent {
        val intent = Intent(applicationContext, LaunchActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        return PendingIntent.getActivity(
            applicationContext,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun createPendingIntentForPremiumTicketNotification(): PendingIntent =
        PendingIntent.getBroadcast(
            applicationContext,
            NOTIFICATION_ID,
            FreemiumPremiumTicketNotificationReceiver.createIntent(applicationContext),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

    override suspend fun registerPremiumTicketNotification(date: Date) {
        val notificationTime = DateUtils.truncate(date, Calendar.DATE).time -
            TimeUnit.DAYS.toMillis(3) + TimeUnit.HOURS.toMillis(12)
        if (System.currentTimeMillis() > notificationTime) return
        alarmManager.setExactIfPermissionAllowed(
            triggerAtMillis = notificationTime,
            operation = createPendingIntentForPremiumTicketNotification()
        )
    }

    override suspend fun showPremiumTicketNotification() {
        try {
            showNotification(
                context = applicationContext,
                title = applicationContext.getString(R.string.app_name),
                message = applicationContext.getString(R.string.premium_ticket_notification_message),
                channelId = "notification_channel_app",
                pendingIntent = createPendingIntentForActivity(),
                notificationId = NOTIFICATION_ID,
            )
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    override suspend fun cancelPremiumTicketNotification() {
        alarmManager.cancel(createPendingIntentForPremiumTicketNotification())
    }

    private companion object {
        const val NOTIFICATION_ID = 1451134086
    }
}
