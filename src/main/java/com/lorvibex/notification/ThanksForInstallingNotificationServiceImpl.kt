/*
 * Schedules a one-off thanks-for-installing notification thirty minutes after registration, and
 * can cancel or post it. When the alarm fires it reaches ThanksForInstallingAlarmReceiver, which
 * starts ThanksForInstallingNotificationWorker. showNotification posts a fixed title and body. One
 * constant key supplies both the alarm request code and the notification id.
 */
package com.lorvibex.notification

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.lorvibex.R
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.service.ThanksForInstallingNotificationService
import com.lorvibex.presentation.launch.LaunchActivity
import com.lorvibex.utils.setExactIfPermissionAllowed
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class ThanksForInstallingNotificationServiceImpl @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val appPrefsRepository: AppPrefsRepository
) : ThanksForInstallingNotificationService {
    /**
     * Fetched from the system service on first use, without locking.
     */
    private val alarmManager: AlarmManager by lazy(LazyThreadSafetyMode.NONE) {
        applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    }

    /**
     * All taps open LaunchActivity through one shared PendingIntent with request code 0.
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
     * Every call yields an equal PendingIntent, with the same receiver and the same request code
     * from the constant key's hash, which lets cancelNotification match the one registered
     * earlier.
     */
    private fun createPendingIntentForThanksForInstallingNotification(): PendingIntent {
        val intent = ThanksForInstallingAlarmReceiver.createIntent(
            applicationContext
        )
        return PendingIntent.getBroadcast(
            applicationContext,
            THANKS_FOR_INSTALLING_NOTIFICATION_KEY.hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    override suspend fun cancelNotification() {
        alarmManager.cancel(createPendingIntentForThanksForInstallingNotification())
    }

    /**
     * Counts from the current wall-clock time, so each call sets the trigger 1,800,000 ms after
     * the moment of the call.
     */
    override suspend fun registerNotification() {
        // 30分後
        val triggerTime = System.currentTimeMillis() +
                TimeUnit.MINUTES.toMillis(30)

        alarmManager.setExactIfPermissionAllowed(
            triggerAtMillis = triggerTime,
            operation = createPendingIntentForThanksForInstallingNotification()
        )
    }

    /**
     * Failures while posting are logged through Timber and never reach the caller.
     */
    override suspend fun showNotification() {
        runCatching {
            com.lorvibex.utils.showNotification(
                context = applicationContext,
                title = applicationContext.getString(R.string.notification_thanks_for_installing_title),
                message = applicationContext.getString(R.string.notification_thanks_for_installing_body),
                channelId = "notification_channel_app",
                pendingIntent = createPendingIntentForActivity(),
                notificationId = THANKS_FOR_INSTALLING_NOTIFICATION_KEY.hashCode()
            )
        }.onFailure(Timber::e)
    }

    /**
     * Its hash serves as both the alarm request code and the notification id.
     */
    companion object {
        private const val THANKS_FOR_INSTALLING_NOTIFICATION_KEY = "thanksForInstallingNotificationKey"
    }
}
