/*
 * Schedules, cancels and shows the reminder that a saving-time item is about to expire.
 * registerSavingTimeItemNotification sets an alarm for
 * FreemiumSavingTimeItemItemNotificationReceiver. That receiver enqueues a worker, which calls
 * back into showSavingTimeItemNotification, and the notification it posts opens LaunchActivity.
 * Cancelling works because the register and cancel paths build equal broadcast PendingIntents, so
 * AlarmManager treats them as the same alarm.
 */
package com.lorvibex.presentation.freemium.notification

import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.lorvibex.R
import com.lorvibex.domain.service.FreemiumSavingTimeItemNotificationService
import com.lorvibex.presentation.launch.LaunchActivity
import com.lorvibex.utils.setExactIfPermissionAllowed
import com.lorvibex.utils.showNotification

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import org.apache.commons.lang3.time.DateUtils

import timber.log.Timber

class FreemiumSavingTimeItemNotificationServiceImpl @Inject constructor(
    @param:ApplicationContext private val applicationContext: Context,
): FreemiumSavingTimeItemNotificationService {

    companion object {
        private const val FREEMIUM_SAVING_TIME_ITEM_NOTIFICATION = "FreemiumSavingTimeItemNotification"
    }

    /**
     * Resolved on first access; NONE mode does no locking while it initialises.
     */
    private val alarmManager: AlarmManager by lazy(LazyThreadSafetyMode.NONE) {
        applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    }

    /**
     * With request code 0 and FLAG_UPDATE_CURRENT, every call returns the same PendingIntent,
     * refreshed with this intent's extras. FLAG_IMMUTABLE stops the sender's holder from changing
     * the intent.
     */
    private fun createPendingIntentForActivity(): PendingIntent {
        val intent = Intent(
            applicationContext,
            LaunchActivity::class.java
        )
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        return PendingIntent.getActivity(
            applicationContext,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun createPendingIntentForSavingTimeItemNotification(): PendingIntent {
        val intent = FreemiumSavingTimeItemItemNotificationReceiver.createIntent(applicationContext)
        // Same value is used as the notification id in showSavingTimeItemNotification
        return PendingIntent.getBroadcast(
            applicationContext,
            1451134085,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * AlarmManager matches the alarm by an equal PendingIntent rather than by reference, and the
     * call does nothing if no alarm is pending.
     */
    override suspend fun cancelSavingTimeItemNotification() {
        alarmManager.cancel(
            createPendingIntentForSavingTimeItemNotification()
        )
    }
    override suspend fun registerSavingTimeItemNotification(savingTimeItemExpireAt: Date) {

        // Drops the time of day, leaving the start of the expiry day in the default time zone.
        val expireAtDate = DateUtils.truncate(savingTimeItemExpireAt, Calendar.DATE)

        val notifySubtractMilliSeconds = TimeUnit.DAYS.toMillis(3)
        val notifyAmMilliSeconds = TimeUnit.HOURS.toMillis(12)

        // The trigger is three days before the start of the expiry day, plus 12 hours. For
        // example, expiry on day 10 at 18:30 truncates to day 10 at 00:00, then goes back to day 7
        // at 00:00, then forward to day 7 at 12:00.
        val notificationTime = expireAtDate.time - notifySubtractMilliSeconds + notifyAmMilliSeconds

        // For example, with expiry on day 10 and the current time day 7 at 13:00, no alarm is set
        // and this item never gets a reminder.
        if (System.currentTimeMillis() > notificationTime) {
            // 通知予定の時刻を過ぎたので、通知の設定をしない
            return
        }

        // Registering again replaces an earlier alarm, because the PendingIntent is the same.
        alarmManager.setExactIfPermissionAllowed(
            triggerAtMillis = notificationTime,
            operation = createPendingIntentForSavingTimeItemNotification()
        )
    }

    override suspend fun showSavingTimeItemNotification() {
        // Any failure, such as a missing resource or an error while posting the notification, is
        // logged and swallowed. The calling worker therefore still reports success.
        try {
            val title = applicationContext.getString(R.string.showTicketNotificationChannelName)
            val message =
                applicationContext.getString(R.string.showComebackForFreeNotificationMessage)
            showNotification(
                context = applicationContext,
                title = title,
                message = message,
                channelId = "notification_channel_app",
                pendingIntent = createPendingIntentForActivity(),
                notificationId = 1451134085,
            )
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }
}
