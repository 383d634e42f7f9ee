/*
 * Schedules, cancels and posts "read later" notifications for freemium titles. Each one is a
 * stored record keyed by a string, plus an exact alarm whose broadcast PendingIntent is rebuilt
 * from the same key. Registering stores the record and then arms the alarm. Cancelling looks the
 * record up, disarms the alarm and deletes the record, and re-registering re-arms every stored
 * record. showReadLaterNotification reads the record's title, posts a notification that opens
 * LaunchActivity, then deletes the record. Apart from registerNotification, failures are caught,
 * logged to Timber and Crashlytics, and not rethrown.
 */
package com.lorvibex.presentation.freemium.notification

import com.lorvibex.helper.MainActivityRouting
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.lorvibex.R
import com.lorvibex.domain.model.freemium.FreemiumReadLaterNotification
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.repository.FreemiumReadLaterNotificationRepository
import com.lorvibex.domain.service.CrashlyticsService
import com.lorvibex.domain.service.FreemiumReadLaterNotificationService
import com.lorvibex.presentation.launch.LaunchActivity
import com.lorvibex.utils.setExactIfPermissionAllowed
import com.lorvibex.utils.showNotification
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import timber.log.Timber

class FreemiumReadLaterNotificationServiceImpl @Inject constructor(
    @param:ApplicationContext private val applicationContext: Context,
    private val freemiumReadLaterNotificationRepository: FreemiumReadLaterNotificationRepository,
    private val crashlyticsService: CrashlyticsService,
    private val appPrefsRepository: AppPrefsRepository,
    private val gtmEventTracker: GtmEventTracker,
) : FreemiumReadLaterNotificationService {

    /**
     * With LazyThreadSafetyMode.NONE the initializer is unsynchronized, so concurrent first access
     * could look the service up more than once.
     */
    private val alarmManager by lazy(LazyThreadSafetyMode.NONE) {
        applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    }

    private fun createPendingIntentForComicDetailActivity(
        titleGenerateNo: String,
        titleName: String,
    ): PendingIntent {
        // The title is passed both as a deep-link URI and as a bundle of extras. The flags clear
        // any existing task so the tap starts a fresh launch flow.
        val launchIntent = Intent(applicationContext, LaunchActivity::class.java)
            .setData(Uri.parse("${MainActivityRouting.URL_FREEMIUM_BOOK_TITLES}/$titleGenerateNo"))
            .putExtra(
                "read_later_notification_params",
                Bundle().apply {
                    putString("mangaKey", titleGenerateNo)
                    putString("mangaTitle", titleName)
                }
            )
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // Every title shares request code -1, but the data URI differs per title, so
        // PendingIntents stay distinct across titles. FLAG_UPDATE_CURRENT only refreshes the
        // extras for the same title.
        return PendingIntent.getActivity(
            applicationContext,
            -1,
            launchIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    private fun createPendingIntentForReadLaterNotification(key: String): PendingIntent {
        val intent = FreemiumReadLaterAlarmReceiver.createIntent(applicationContext, key)
        // Cancelling and re-registering must rebuild an equal PendingIntent from the same key,
        // because that is how AlarmManager matches the armed alarm.
        return PendingIntent.getBroadcast(
            applicationContext,
            key.hashCode(),
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    override suspend fun cancelReadLaterNotification(key: String) {
        runCatching {
            // This return is non-local out of the inline runCatching block, so a missing record
            // exits the whole function and the delete below is skipped.
            freemiumReadLaterNotificationRepository.findReadLaterNotification(key) ?: return
            val pendingIntent = createPendingIntentForReadLaterNotification(key)
            alarmManager.cancel(pendingIntent)
        }.onFailure {
            Timber.e(it)
            crashlyticsService.logException(it)
        }
        // Deletion runs in its own runCatching, so the record is removed even if cancelling the
        // alarm threw.
        runCatching {
            freemiumReadLaterNotificationRepository.deleteReadLaterNotification(key)
        }.onFailure {
            Timber.e(it)
            crashlyticsService.logException(it)
        }
    }

    override suspend fun cancelReadLaterNotifications() {
        runCatching {
            // Each per-key cancel already deletes its record and swallows its own errors. The bulk
            // delete below clears whatever remains, for example when listing failed.
            freemiumReadLaterNotificationRepository.findReadLaterNotifications()
                .forEach { cancelReadLaterNotification(it.key) }
        }.onFailure {
            Timber.e(it)
            crashlyticsService.logException(it)
        }
        runCatching {
            freemiumReadLaterNotificationRepository.deleteReadLaterNotifications()
        }.onFailure {
            Timber.e(it)
            crashlyticsService.logException(it)
        }
    }

    override suspend fun reRegisterNotifications() {
        runCatching {
            freemiumReadLaterNotificationRepository.findReadLaterNotifications()
                .forEach {
                    val pendingIntent = createPendingIntentForReadLaterNotification(it.key)
                    // Stored records are the source of truth here, so every alarm is re-armed from
                    // its saved notifyAt.
                    alarmManager.setExactIfPermissionAllowed(it.notifyAt, pendingIntent)
                }
        }.onFailure {
            Timber.e(it)
            crashlyticsService.logException(it)
        }
    }

    override suspend fun registerNotification(
        key: String,
        notifyAt: Long,
    ) {
        val notification = freemiumReadLaterNotificationRepository.findReadLaterNotification(key)
        // A duplicate key keeps the existing record, and the new notifyAt is ignored. This method
        // has no runCatching, so repository or alarm errors reach the caller.
        if (notification == null) {
            freemiumReadLaterNotificationRepository.insertReadLaterNotification(key, notifyAt)
            val pendingIntent = createPendingIntentForReadLaterNotification(key)
            alarmManager.setExactIfPermissionAllowed(notifyAt, pendingIntent)
        }
    }

    override suspend fun showReadLaterNotification(key: String) {
        runCatching {
            // The non-local return on a missing record also skips the delete below.
            val notification = freemiumReadLaterNotificationRepository.findReadLaterNotification(key) ?: return
            gtmEventTracker.send(Event.Local.ReadLaterNotification.Show(key, notification.title))
            showNotification(
                applicationContext,
                notification.title,
                applicationContext.getString(R.string.notification_read_later_title),
                "notification_channel_app",
                createPendingIntentForComicDetailActivity(
                    titleGenerateNo = key,
                    titleName = notification.title,
                ),
                key.hashCode()
            )
        }.onFailure {
            Timber.e(it)
            crashlyticsService.logException(it)
        }
        // The record is deleted after posting, even if posting failed, so each notification is
        // shown at most once.
        runCatching {
            freemiumReadLaterNotificationRepository.deleteReadLaterNotification(key)
        }.onFailure {
            Timber.e(it)
            crashlyticsService.logException(it)
        }
    }
}
