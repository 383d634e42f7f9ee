/*
 * Schedules, cancels and shows the free-read-until-last reminder. registerNotification sets an
 * alarm for noon on the following day. The alarm broadcasts the FREE_READ_UNTIL_LAST key to
 * NewUserInstallAlarmReceiver. cancelNotification depends on recreating the identical broadcast
 * PendingIntent. showNotification posts the message with a tap action that opens LaunchActivity on
 * a fixed page under the freemium-features base route.
 */
package com.lorvibex.notification

import com.lorvibex.helper.MainActivityRouting
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.lorvibex.R
import com.lorvibex.domain.service.FreeReadUntilLastNotificationService
import com.lorvibex.domain.service.NewUserInstallNotificationService
import com.lorvibex.presentation.launch.LaunchActivity
import com.lorvibex.utils.setExactIfPermissionAllowed
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.apache.commons.lang3.time.DateUtils
import timber.log.Timber

class FreeReadUntilLastNotificationServiceImpl @Inject constructor(
    @ApplicationContext private val applicationContext: Context
) : FreeReadUntilLastNotificationService {

    /**
     * Created lazily without synchronization; racing first accesses may look up the service more
     * than once.
     */
    private val alarmManager by lazy(LazyThreadSafetyMode.NONE) {
        applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    }

    override suspend fun registerNotification() {
        // Truncating to DATE gives today's midnight, and one day plus twelve hours from there is
        // tomorrow noon; called at 23:50, it fires about twelve hours later.
        val now = DateUtils.truncate(Date(), Calendar.DATE).time

        // 翌日の12:00に設定
        val tomorrow1200 = now + TimeUnit.DAYS.toMillis(1) + TimeUnit.HOURS.toMillis(12)

        alarmManager.setExactIfPermissionAllowed(
            tomorrow1200,
            createPendingIntentForFreeReadUntilLastNotification(NewUserInstallNotificationService.NotificationType.FREE_READ_UNTIL_LAST)
        )
    }

    /**
     * Matching requires the same request code and an equal intent, both rebuilt here; with nothing
     * registered, the call removes nothing.
     */
    override suspend fun cancelNotification() {
        alarmManager.cancel(createPendingIntentForFreeReadUntilLastNotification(NewUserInstallNotificationService.NotificationType.FREE_READ_UNTIL_LAST))
    }

    /**
     * The key hash as request code plus the fixed receiver class make every call for one type
     * resolve to the same PendingIntent. FLAG_UPDATE_CURRENT replaces its extras rather than
     * creating a second one.
     */
    private fun createPendingIntentForFreeReadUntilLastNotification(type: NewUserInstallNotificationService.NotificationType): PendingIntent =
        NewUserInstallAlarmReceiver.createIntent(
            notificationTypeKey = type.key,
            context = applicationContext
        ).let {
            PendingIntent.getBroadcast(
                applicationContext,
                type.key.hashCode(),
                it,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

    override suspend fun showNotification(type: String) {
        try {
            com.lorvibex.utils.showNotification(
                context = applicationContext,
                title = applicationContext.getString(R.string.notification_free_read_until_last_title),
                message = applicationContext.getString(R.string.notification_free_read_until_last_body),
                channelId = "notification_channel_app",
                pendingIntent = createPendingIntentForActivity(),
                notificationId = type.hashCode()
            )
        } catch (throwable: Throwable) {
            // Catches every Throwable and only logs it, so the caller continues as if posting
            // succeeded.
            Timber.e(throwable)
        }
    }

    private fun createPendingIntentForActivity(): PendingIntent {
        return Intent(applicationContext, LaunchActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
            .putExtra("url", "${MainActivityRouting.URL_FREEMIUM_FEATURES_BASE}/featuring20250314")
            .let {
                // Shares its request code with the alarm's broadcast PendingIntent, but the two do
                // not collide because activity and broadcast intents are matched separately.
                PendingIntent.getActivity(
                    applicationContext,
                    NewUserInstallNotificationService.NotificationType.FREE_READ_UNTIL_LAST.key.hashCode(),
                    it,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }
    }
}
