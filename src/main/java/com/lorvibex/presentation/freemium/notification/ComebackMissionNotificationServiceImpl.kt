/*
 * Schedules and shows two comeback-mission notifications, each at 19:00 Tokyo time: the final-day
 * one on the Tokyo day of registeredAt, and the second-day one 24 hours earlier.
 * registerNotification sets exact alarms whose PendingIntents target
 * ComebackMissionNotificationReceiver. That receiver starts ComebackMissionNotificationWorker,
 * which calls showSecondDayNotification or showFinalDayNotification here. Each day's
 * PendingIntents use that day's NotificationType id as request code, so registering again updates
 * the same slot and cancelAllNotifications can find it.
 */
package com.lorvibex.presentation.freemium.notification

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.lorvibex.R
import com.lorvibex.domain.service.ComebackMissionNotificationService
import com.lorvibex.presentation.launch.LaunchActivity
import com.lorvibex.utils.setExactIfPermissionAllowed
import com.lorvibex.utils.showNotification
import com.lorvibex.utils.analytics.Event.ComebackMission.PushOpen.PushType

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

import timber.log.Timber

class ComebackMissionNotificationServiceImpl @Inject constructor(
    @param:ApplicationContext private val applicationContext: Context,
) : ComebackMissionNotificationService {

    /**
     * Looked up on first use; NONE mode adds no locking, so simultaneous first access from two
     * threads may fetch the service twice.
     */
    private val alarmManager: AlarmManager by lazy(LazyThreadSafetyMode.NONE) {
        applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    }

    /**
     * 指定したタイムミリ秒と同じ日の19:00(JST)のタイムミリ秒を返す
     */
    private fun calcNotifyAtOnDay(registeredAt: Long): Long {
        // The zone is fixed so that the day boundary and 19:00 are Tokyo's whatever the device
        // zone is; for example, 08:30 Tokyo gives 19:00:00.000 that day, and 22:00 Tokyo gives
        // 19:00 of the same day, three hours earlier.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"))
        return calendar.apply {
            timeInMillis = registeredAt
            set(Calendar.HOUR_OF_DAY, 19)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
    }

    private fun createPendingIntentForActivity(
        isFinalDay: Boolean,
    ): PendingIntent {
        // The tapped notification's type reaches LaunchActivity as the typeName extra below.
        val pushType = if (isFinalDay) PushType.LAST_DAY else PushType.NEXT_DAY
        // The per-day request code keeps the two activity intents apart; FLAG_UPDATE_CURRENT
        // replaces the extras of an existing one with the same code.
        return PendingIntent.getActivity(
            applicationContext,
            if (isFinalDay) {
                NotificationType.COMEBACK_MISSION_NOTIFICATION_FINAL_DAY.id()
            } else {
                NotificationType.COMEBACK_MISSION_NOTIFICATION_SECOND_DAY.id()
            },
            Intent(applicationContext, LaunchActivity::class.java).apply {
                // NEW_TASK lets the activity be started from outside any activity, here a
                // notification tap.
                flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                putExtra("comeback_mission_notification_push_type", pushType.typeName)
            },
            PendingIntent.FLAG_IMMUTABLE or
                    PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    private fun createPendingIntentForAlarm(
        isFinalDay: Boolean,
    ): PendingIntent {
        // Uses the same request codes as the activity intents, but broadcast and activity
        // PendingIntents are distinct kinds, so they do not collide.
        return PendingIntent.getBroadcast(
            applicationContext,
            if (isFinalDay) {
                NotificationType.COMEBACK_MISSION_NOTIFICATION_FINAL_DAY.id()
            } else {
                NotificationType.COMEBACK_MISSION_NOTIFICATION_SECOND_DAY.id()
            },
            ComebackMissionNotificationReceiver.createIntent(
                context = applicationContext,
                isFinalDay = isFinalDay,
            ),
            PendingIntent.FLAG_IMMUTABLE or
                    PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * cancel matches on request code and target component, not extras, so rebuilding the two
     * broadcast intents finds any alarm set by registerNotification; a day with no alarm set is
     * left as is.
     */
    override suspend fun cancelAllNotifications() {
        alarmManager.cancel(createPendingIntentForAlarm(false))
        alarmManager.cancel(createPendingIntentForAlarm(true))
    }

    override suspend fun registerNotification(registeredAt: Long) {
        // 通知するタイミングは19:00(JST)
        val notifyAtOnDay = calcNotifyAtOnDay(registeredAt)

        // 2日目の通知
        val notifyAtOnDay1 = notifyAtOnDay - TimeUnit.DAYS.toMillis(1)
        // Skipped if 19:00 on the day before has already passed, e.g. when registeredAt is 10:00
        // Tokyo and that 19:00 is 15 hours in the past.
        if (notifyAtOnDay1 > System.currentTimeMillis()) {
            alarmManager.setExactIfPermissionAllowed(
                triggerAtMillis = notifyAtOnDay1,
                operation = createPendingIntentForAlarm(isFinalDay = false),
            )
        }

        // 最終日の通知
        alarmManager.setExactIfPermissionAllowed(
            triggerAtMillis = notifyAtOnDay,
            operation = createPendingIntentForAlarm(isFinalDay = true),
        )
    }

    override suspend fun showFinalDayNotification() {
        // Any failure while building or posting the notification is logged, not thrown, so the
        // calling worker still returns success.
        runCatching {
            showNotification(
                context = applicationContext,
                title = applicationContext
                    .getString(R.string.comeback_mission_notification_title_final),
                message = applicationContext
                    .getString(R.string.comeback_mission_notification_text_final),
                channelId = "notification_channel_app",
                pendingIntent = createPendingIntentForActivity(isFinalDay = true),
                notificationId = NotificationType.COMEBACK_MISSION_NOTIFICATION_FINAL_DAY.id()
            )
        }.onFailure {
            Timber.e(it)
        }
    }

    override suspend fun showSecondDayNotification() {
        // Failures are caught the same way as for the final-day notification; title, text,
        // PendingIntent and id differ only by day.
        runCatching {
            showNotification(
                context = applicationContext,
                title = applicationContext
                    .getString(R.string.comeback_mission_notification_title_on_day_1),
                message = applicationContext
                    .getString(R.string.comeback_mission_notification_text_on_day1),
                channelId = "notification_channel_app",
                pendingIntent = createPendingIntentForActivity(isFinalDay = false),
                notificationId = NotificationType.COMEBACK_MISSION_NOTIFICATION_SECOND_DAY.id()
            )
        }.onFailure {
            Timber.e(it)
        }
    }
}
