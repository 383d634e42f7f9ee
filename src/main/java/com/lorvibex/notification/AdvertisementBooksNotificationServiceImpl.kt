/*
 * Schedules, cancels and shows a single advertisement-books reminder. registerNotification sets an
 * alarm for 21:00 on the next day. When it fires, the alarm broadcasts to
 * NewUserInstallAlarmReceiver with the ADVERTISEMENT_BOOKS key. cancelNotification rebuilds an
 * equal broadcast PendingIntent so the alarm manager can match and drop it. showNotification posts
 * the notification, and tapping it opens LaunchActivity on the ad-books route.
 */
package com.lorvibex.notification

import com.lorvibex.helper.MainActivityRouting
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.lorvibex.R
import com.lorvibex.domain.service.AdvertisementBooksNotificationService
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

class AdvertisementBooksNotificationServiceImpl @Inject constructor(@ApplicationContext private val applicationContext: Context) : AdvertisementBooksNotificationService {

    /**
     * Resolved on first access without locking, so concurrent first accesses could each call
     * getSystemService.
     */
    private val alarmManager by lazy(LazyThreadSafetyMode.NONE) {
        applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    }

    override suspend fun registerNotification() {
        // DATE truncation gives today's local midnight; called at 14:30, this is 00:00 today, and
        // adding 24 h plus 21 h lands on tomorrow at 21:00.
        val now = DateUtils.truncate(Date(), Calendar.DATE).time

        // 翌日の21:00に設定
        val tomorrow2100 = now + TimeUnit.DAYS.toMillis(1) + TimeUnit.HOURS.toMillis(21)

        alarmManager.setExactIfPermissionAllowed(
            tomorrow2100,
            createPendingIntentForAdvertisementBooksNotification(NewUserInstallNotificationService.NotificationType.ADVERTISEMENT_BOOKS)
        )
    }

    /**
     * Works only because the rebuilt PendingIntent matches the registered one; if no alarm was
     * set, nothing is removed.
     */
    override suspend fun cancelNotification() {
        alarmManager.cancel(createPendingIntentForAdvertisementBooksNotification(NewUserInstallNotificationService.NotificationType.ADVERTISEMENT_BOOKS))
    }

    /**
     * The same type always yields the same request code and an equal explicit intent, so repeated
     * calls refer to one PendingIntent. FLAG_UPDATE_CURRENT rewrites its extras, which play no
     * part in matching.
     */
    private fun createPendingIntentForAdvertisementBooksNotification(type: NewUserInstallNotificationService.NotificationType): PendingIntent =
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
                title = applicationContext.getString(R.string.notification_advertisement_title),
                message = applicationContext.getString(R.string.notification_advertisement_body),
                channelId = "notification_channel_app",
                pendingIntent = createPendingIntentForActivity(),
                notificationId = type.hashCode()
            )
        } catch (throwable: Throwable) {
            // Every Throwable is logged and swallowed, so a failure to post never reaches the
            // caller.
            Timber.e(throwable)
        }
    }

    private fun createPendingIntentForActivity(): PendingIntent {
        return Intent(applicationContext, LaunchActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
            .putExtra("url", MainActivityRouting.URL_AD_BOOKS)
            .let {
                // Reuses the type key's hash as the request code. Activity and broadcast
                // PendingIntents are kept apart, so this does not clash with the alarm intent
                // built from the same code.
                PendingIntent.getActivity(
                    applicationContext,
                    NewUserInstallNotificationService.NotificationType.ADVERTISEMENT_BOOKS.key.hashCode(),
                    it,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }
    }
}
