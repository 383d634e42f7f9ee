/*
 * Schedules, cancels and posts two reminder notifications for new users, one for the second day
 * and one for the fourth. registerNotification sets one alarm per type on a broadcast
 * PendingIntent built from NewUserMissionAlarmReceiver.createIntent and the type key. The cancel
 * methods rebuild that same PendingIntent to remove the alarms. showNotification maps a key back
 * to a type and posts the matching text. The AlarmManager is the only state and is fetched lazily
 * from the application context.
 */
package com.lorvibex.notification

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.lorvibex.R
import com.lorvibex.domain.service.NewUserMissionNotificationService
import com.lorvibex.presentation.launch.LaunchActivity
import com.lorvibex.utils.setExactIfPermissionAllowed
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.apache.commons.lang3.time.DateUtils
import timber.log.Timber

class NewUserMissionNotificationServiceImpl @Inject constructor(
    @ApplicationContext private val applicationContext: Context
) : NewUserMissionNotificationService {
    /**
     * Resolved from the system service on first access; LazyThreadSafetyMode.NONE adds no locking
     * around that first access.
     */
    private val alarmManager: AlarmManager by lazy(LazyThreadSafetyMode.NONE) {
        applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    }

    /**
     * Tapping any notification here opens LaunchActivity; request code 0 with FLAG_UPDATE_CURRENT
     * means they all share one PendingIntent, which is updated rather than duplicated.
     */
    private fun createPendingIntentForActivity(): PendingIntent {
        val intent = Intent(applicationContext, LaunchActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        }
        return PendingIntent.getActivity(
            applicationContext,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Using the hash of type.key as the request code keeps the DAY2 and DAY4 alarms apart, since
     * PendingIntent matching ignores extras. Calling this again with the same type yields a
     * PendingIntent equal to the scheduled one, which cancel relies on.
     */
    private fun createPendingIntentForNewUserMissionNotification(type: NewUserMissionNotificationService.NotificationType): PendingIntent {
        val intent = NewUserMissionAlarmReceiver.createIntent(
            type.key,
            applicationContext
        )
        return PendingIntent.getBroadcast(
            applicationContext,
            type.key.hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Cancels both the DAY2 and DAY4 alarms; a type with no pending alarm is simply not matched.
     */
    override suspend fun cancelNotification() {
        alarmManager.cancel(createPendingIntentForNewUserMissionNotification(NewUserMissionNotificationService.NotificationType.DAY2))
        alarmManager.cancel(createPendingIntentForNewUserMissionNotification(NewUserMissionNotificationService.NotificationType.DAY4))
    }

    override suspend fun cancelNotificationWithType(type: NewUserMissionNotificationService.NotificationType) {
        alarmManager.cancel(createPendingIntentForNewUserMissionNotification(type))
    }

    /**
     * Both times count from local midnight of the current day in the default time zone.
     * Registering at 10:00 on Monday sets DAY2 for Tuesday 21:00 (midnight + 1 day + 21 h) and
     * DAY4 for Thursday 21:00 (midnight + 3 days + 21 h), whatever the hour of the call.
     */
    override suspend fun registerNotification() {
        val triggerDay2Time = DateUtils.truncate(Date(), Calendar.DATE).time +
                TimeUnit.DAYS.toMillis(1) +
                TimeUnit.HOURS.toMillis(21)
        val triggerDay4Time = DateUtils.truncate(Date(), Calendar.DATE).time +
                TimeUnit.DAYS.toMillis(3) +
                TimeUnit.HOURS.toMillis(21)
        // Each alarm has its own request code, so registering one does not displace the other.
        alarmManager.setExactIfPermissionAllowed(
            triggerAtMillis = triggerDay2Time,
            operation = createPendingIntentForNewUserMissionNotification(NewUserMissionNotificationService.NotificationType.DAY2)
        )
        alarmManager.setExactIfPermissionAllowed(
            triggerAtMillis = triggerDay4Time,
            operation = createPendingIntentForNewUserMissionNotification(NewUserMissionNotificationService.NotificationType.DAY4)
        )
    }

    /**
     * Errors from the key lookup or from posting are logged through Timber and not rethrown. The
     * notification id is the hash of type.key, the same value used as that type's alarm request
     * code.
     */
    override suspend fun showNotification(notificationKey: String) {
        runCatching {
            val type = NewUserMissionNotificationService.NotificationType.fromKey(notificationKey)
            // Only DAY2 and DAY4 post anything; any other value from fromKey falls into the empty
            // branch and is ignored.
            when (type) {
                NewUserMissionNotificationService.NotificationType.DAY2 -> {
                    com.lorvibex.utils.showNotification(
                        context = applicationContext,
                        title = applicationContext.getString(R.string.notification_new_user_mission_day_2_title),
                        message = applicationContext.getString(R.string.notification_new_user_mission_day_2_text),
                        channelId = "notification_channel_app",
                        pendingIntent = createPendingIntentForActivity(),
                        notificationId = type.key.hashCode()
                    )
                }
                NewUserMissionNotificationService.NotificationType.DAY4 -> {
                    com.lorvibex.utils.showNotification(
                        context = applicationContext,
                        title = applicationContext.getString(R.string.notification_new_user_mission_day_4_title),
                        message = applicationContext.getString(R.string.notification_new_user_mission_day_4_text),
                        channelId = "notification_channel_app",
                        pendingIntent = createPendingIntentForActivity(),
                        notificationId = type.key.hashCode()
                    )
                }
                else -> {}
            }
        }.onFailure(Timber::e)
    }
}
