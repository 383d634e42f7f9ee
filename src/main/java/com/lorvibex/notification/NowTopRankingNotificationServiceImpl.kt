/*
 * Schedules a single notification for 19:30 today listing up to three ranking titles, reusing the
 * NOW_TOP_RANKING type and NewUserInstallAlarmReceiver. registerNotification fetches the titles
 * from NewUserNotificationRepository, shortens them and stores the text in the broadcast intent
 * built by NewUserInstallAlarmReceiver.createIntent. showNotification posts whatever text it is
 * given, and cancelNotification rebuilds the matching PendingIntent to drop the alarm.
 */
package com.lorvibex.notification

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.lorvibex.R
import com.lorvibex.domain.repository.NewUserNotificationRepository
import com.lorvibex.domain.service.NewUserInstallNotificationService
import com.lorvibex.domain.service.NowTopRankingNotificationService
import com.lorvibex.presentation.launch.LaunchActivity
import com.lorvibex.utils.setExactIfPermissionAllowed
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.apache.commons.lang3.time.DateUtils
import timber.log.Timber

class NowTopRankingNotificationServiceImpl @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val newUserNotificationRepository: NewUserNotificationRepository
) : NowTopRankingNotificationService {
    private val alarmManager: AlarmManager by lazy(LazyThreadSafetyMode.NONE) {
        applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    }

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
     * The request code is the hash of the type key, and the message travels in the intent.
     * FLAG_UPDATE_CURRENT replaces the extras of an existing match, so a later registration
     * updates the text. The empty default is enough for cancelling because extras are not compared
     * when PendingIntents are matched.
     */
    private fun createPendingIntentForNowTopRankingNotification(
        type: NewUserInstallNotificationService.NotificationType,
        rankingTitlesText: String = ""
    ): PendingIntent {
        val intent = NewUserInstallAlarmReceiver.createIntent(
            notificationTypeKey = type.key,
            context = applicationContext,
            message = rankingTitlesText
        )
        return PendingIntent.getBroadcast(
            applicationContext,
            type.key.hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    override suspend fun cancelNotification() {
        alarmManager.cancel(createPendingIntentForNowTopRankingNotification(NewUserInstallNotificationService.NotificationType.NOW_TOP_RANKING))
    }

    /**
     * Schedules nothing once 19:30 has passed, or when the title list is empty or could not be
     * fetched; it does not fall back to the next day.
     */
    override suspend fun registerNotification() {
        val current = Date()

        // 当日の19時半
        val triggerTime = DateUtils.truncate(current, Calendar.DATE).time +
                TimeUnit.HOURS.toMillis(19) +
                TimeUnit.MINUTES.toMillis(30)

        if (current.time > triggerTime) {
            return
        }

        // A failed repository Result is treated the same as an empty list.
        val rankingTitles =
            newUserNotificationRepository.getRankingTitles().getOrDefault(emptyList())
        // At most three titles, joined with the ideographic comma: titles A, B, C, D give A、B、C.
        val rankingTitlesText = rankingTitles.take(3).joinToString("、")
        if (rankingTitles.isEmpty()) {
            return
        }

        // Caps the text at 20 characters. Up to 19 characters are kept as they are; longer text
        // keeps its first 19 characters (indices 0 to 18) plus an ellipsis, so a 25-character
        // string becomes 19 characters and "…".
        val text = when (rankingTitlesText.length) {
            in 0..19 -> rankingTitlesText
            else -> "${rankingTitlesText.substring(0..18)}…"
        }

        alarmManager.setExactIfPermissionAllowed(
            triggerAtMillis = triggerTime,
            operation = createPendingIntentForNowTopRankingNotification(
                NewUserInstallNotificationService.NotificationType.NOW_TOP_RANKING,
                rankingTitlesText = text
            )
        )
    }

    /**
     * The title is a fixed resource and the message is the caller's text. The notification id is
     * the hash of notificationKey, and errors are logged rather than thrown.
     */
    override suspend fun showNotification(notificationKey: String, text: String) {
        runCatching {
            com.lorvibex.utils.showNotification(
                context = applicationContext,
                title = applicationContext.getString(R.string.notification_now_rank_title),
                message = text,
                channelId = "notification_channel_app",
                pendingIntent = createPendingIntentForActivity(),
                notificationId = notificationKey.hashCode()
            )
        }.onFailure(Timber::e)
    }
}
