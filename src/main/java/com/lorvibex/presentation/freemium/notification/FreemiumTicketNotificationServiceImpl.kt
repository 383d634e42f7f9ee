/*
 * Schedules, re-arms, shows and cancels two kinds of per-book ticket notifications, "recover" and
 * "remind", each kept as a repository entry keyed by the book key plus an AlarmManager broadcast
 * alarm. registerNotifications writes the entries and arms alarms, and reregisterNotifications
 * re-arms alarms from stored entries. The show methods display a notification and then delete the
 * entry, while the unregister methods cancel alarms and delete entries. Every alarm PendingIntent
 * is rebuilt from the key with request code key.hashCode(), so an alarm can be cancelled only by
 * rebuilding the same intent. Display requires both an app-wide preference and a per-key enabled
 * flag.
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
import com.lorvibex.R
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.repository.FreemiumTicketNotificationRepository
import com.lorvibex.domain.service.CrashlyticsService
import com.lorvibex.domain.service.FreemiumTicketNotificationService
import com.lorvibex.domain.service.ServerTimeService
import com.lorvibex.presentation.launch.LaunchActivity
import com.lorvibex.utils.setExactIfPermissionAllowed
import com.lorvibex.utils.showNotification
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * 待ち読み予約通知を管理するサービスです.
 * @param applicationContext Application のコンテキスト
 * @param ticketNotificationRepository 通知をする予定の待ち読み用チケットの情報を保持するリポジトリ
 * @param appPrefsRepository 待ち読み無料回復の通知の可否を保持するリポジトリ
 * @param crashlyticsService クラッシュレポート
 */
class FreemiumTicketNotificationServiceImpl @Inject constructor(
    @param:ApplicationContext private val applicationContext: Context,
    private val ticketNotificationRepository: FreemiumTicketNotificationRepository,
    private val appPrefsRepository: AppPrefsRepository,
    private val crashlyticsService: CrashlyticsService,
    private val serverTimeService: ServerTimeService,
) : FreemiumTicketNotificationService {

    /**
     * Every use in this class runs inside withContext(Dispatchers.Main.immediate), so the
     * unsynchronized lazy initializer is reached from the main thread.
     */
    private val alarmManager by lazy(LazyThreadSafetyMode.NONE) {
        applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    }

    /**
     * Sets the per-key flag that isNotificationEnabled reads when a notification is about to be
     * shown.
     */
    override suspend fun enableTicketNotification(key: String) {
        ticketNotificationRepository.enableTicketNotification(key)
    }

    /**
     * A notification is scheduled only when limit is null or strictly later than its trigger time.
     * Recover triggers at recoverAt, and remind triggers two days after baseTime. Each kind is
     * decided independently, so a call may schedule both, one or neither.
     */
    override suspend fun registerNotifications(
        key: String,
        bookId: String,
        recoverAt: Long,
        baseTime: Long,
        isCanceled: Boolean,
        isExpired: Boolean,
        limit: Long?
    ) {
        // A cancelled or expired ticket clears both kinds, stored entries first and then alarms,
        // and schedules nothing new.
        if (isCanceled || isExpired) {
            ticketNotificationRepository.deleteRecoverTicketNotificationByKey(
                key = key
            )
            ticketNotificationRepository.deleteRemindTicketNotificationByKey(
                key = key
            )
            cancelAlarmForRecoverTicketNotification(
                key = key
            )
            cancelAlarmForRemindTicketNotification(
                key = key
            )
            return
        }
        // The comparison is strict: with recoverAt = 1,000 and limit = 1,000, no recover entry or
        // alarm is made.
        if (limit == null || (limit > recoverAt)) {
            ticketNotificationRepository.insertRecoverTicketNotification(
                key = key,
                title = bookId,
                startAt = recoverAt
            )
            registerAlarmForRecoverTicketNotification(
                key = key,
                recoverAt = recoverAt
            )
        }

        // For example, baseTime = 0 gives remindAt = 172,800,000 ms, so a limit of 172,800,000
        // skips the remind notification, while 172,800,001 keeps it.
        val remindAt = baseTime + TimeUnit.DAYS.toMillis(2)
        if (limit == null || (limit > remindAt)) {
            ticketNotificationRepository.insertRemindTicketNotification(
                key = key,
                title = bookId,
                startAt = remindAt
            )
            registerAlarmForRemindTicketNotification(
                key = key,
                remindAt = remindAt
            )
        }
    }

    /**
     * now comes from a blocking RxJava call outside both try blocks, so a failure to get server
     * time propagates to the caller and no alarm is re-armed.
     */
    override suspend fun reregisterNotifications(removeExpired: Boolean) {
        val now = serverTimeService.getServerTime().blockingGet().time

        // Each kind has its own try block, so a failure in the recover pass still lets the remind
        // pass run. An exception inside forEach does stop the remaining entries of that kind.
        try {
            val entities = ticketNotificationRepository.findRecoverTicketNotifications()
            entities.forEach { entity ->
                if (removeExpired) {
                    // Only entries strictly earlier than now are deleted without an alarm; an
                    // entry equal to now is re-armed. With removeExpired false, past entries are
                    // re-armed too.
                    if (entity.recoverAt < now) {
                        ticketNotificationRepository.deleteRecoverTicketNotificationByKey(
                            key = entity.key
                        )
                        return@forEach
                    }
                }
                registerAlarmForRecoverTicketNotification(
                    key = entity.key,
                    recoverAt = entity.recoverAt
                )
            }
        } catch (e: Throwable) {
            Timber.e(e)
            crashlyticsService.logException(e)
        }

        try {
            val entities = ticketNotificationRepository.findRemindTicketNotifications()
            entities.forEach { entity ->
                if (removeExpired) {
                    if (entity.remindAt < now) {
                        ticketNotificationRepository.deleteRemindTicketNotificationByKey(
                            key = entity.key
                        )
                        return@forEach
                    }
                }
                registerAlarmForRemindTicketNotification(
                    key = entity.key,
                    remindAt = entity.remindAt
                )
            }
        } catch (e: Throwable) {
            Timber.e(e)
            crashlyticsService.logException(e)
        }
    }

    /**
     * The entry is looked up only when notifications are enabled. If it is missing,
     * return@withContext leaves the whole block, skipping the delete step below.
     */
    override suspend fun showRecoverTicketNotification(key: String) {
        withContext(Dispatchers.Main.immediate) {
            try {
                // 通知を表示
                if (isNotificationEnabled(key = key)) {
                    val entity = ticketNotificationRepository.findRecoverTicketNotification(
                        key = key
                    ) ?: return@withContext
                    // Both kinds use key.hashCode() as the notification id and open the same book
                    // screen.
                    showNotification(
                        context = applicationContext,
                        title = applicationContext.getString(R.string.notification_channel_waiting_free_name),
                        message = applicationContext.getString(
                            R.string.notification_waiting_recover_message,
                            entity.title
                        ),
                        channelId = "notification_channel_waiting_free",
                        pendingIntent = createPendingIntentForComicDetailActivity(key),
                        notificationId = key.hashCode()
                    )
                }
            } catch (e: Throwable) {
                Timber.e(e)
                crashlyticsService.logException(e)
            }
            // This runs even when notifications are disabled or display failed, so a fired entry
            // is consumed either way.
            try {
                // 通知の登録情報を削除
                ticketNotificationRepository.deleteRecoverTicketNotificationByKey(
                    key = key
                )
            } catch (e: Throwable) {
                Timber.e(e)
                crashlyticsService.logException(e)
            }
        }
    }

    /**
     * Mirrors showRecoverTicketNotification, reading the remind entry and using the remind message
     * string.
     */
    override suspend fun showRemindTicketNotification(key: String) {
        withContext(Dispatchers.Main.immediate) {
            try {
                // 通知を表示
                if (isNotificationEnabled(key = key)) {
                    val entity = ticketNotificationRepository.findRemindTicketNotification(
                        key = key
                    ) ?: return@withContext
                    showNotification(
                        context = applicationContext,
                        title = applicationContext.getString(R.string.notification_channel_waiting_free_name),
                        message = applicationContext.getString(
                            R.string.notification_waiting_remind_message,
                            entity.title
                        ),
                        channelId = "notification_channel_waiting_free",
                        pendingIntent = createPendingIntentForComicDetailActivity(key),
                        notificationId = key.hashCode()
                    )
                }
            } catch (e: Throwable) {
                Timber.e(e)
                crashlyticsService.logException(e)
            }
            try {
                // 通知の登録情報を削除
                ticketNotificationRepository.deleteRemindTicketNotificationByKey(
                    key = key
                )
            } catch (e: Throwable) {
                Timber.e(e)
                crashlyticsService.logException(e)
            }
        }
    }

    /**
     * Alarms are cancelled before their entries are deleted because the keys needed to rebuild
     * each PendingIntent come from those entries. Deleting first would leave the alarms armed with
     * no way to find them.
     */
    override suspend fun unregisterNotifications() {
        try {
            val entities = ticketNotificationRepository.findRecoverTicketNotifications()
            entities.forEach { entity ->
                cancelAlarmForRecoverTicketNotification(key = entity.key)
            }
        } catch (e: Throwable) {
            Timber.e(e)
            crashlyticsService.logException(e)
        }
        // Runs even if the cancel loop failed, so entries can be removed while some alarms stay
        // armed.
        try {
            ticketNotificationRepository.deleteRecoverTicketNotifications()
        } catch (e: Throwable) {
            Timber.e(e)
            crashlyticsService.logException(e)
        }

        try {
            val entities = ticketNotificationRepository.findRemindTicketNotifications()
            entities.forEach { entity ->
                cancelAlarmForRemindTicketNotification(key = entity.key)
            }
        } catch (e: Throwable) {
            Timber.e(e)
            crashlyticsService.logException(e)
        }
        try {
            ticketNotificationRepository.deleteRemindTicketNotifications()
        } catch (e: Throwable) {
            Timber.e(e)
            crashlyticsService.logException(e)
        }
    }

    /**
     * Removes one key's recover entry and alarm, leaving its remind notification untouched.
     */
    override suspend fun unregisterRecoverTicketNotification(key: String) {
        ticketNotificationRepository.deleteRecoverTicketNotificationByKey(
            key = key
        )
        cancelAlarmForRecoverTicketNotification(
            key = key
        )
    }

    /**
     * Removes one key's remind entry and alarm, leaving its recover notification untouched.
     */
    override suspend fun unregisterRemindTicketNotification(key: String) {
        ticketNotificationRepository.deleteRemindTicketNotificationByKey(
            key = key
        )
        cancelAlarmForRemindTicketNotification(
            key = key
        )
    }

    // ----- private method -----

    /**
     * 待ち読み無料予約の通知を登録するnotificationの登録
     */
    private suspend fun registerAlarmForRecoverTicketNotification(key: String, recoverAt: Long) {
        // The operation is rebuilt from the key alone, so registering the same key again yields a
        // matching PendingIntent whose extras FLAG_UPDATE_CURRENT refreshes.
        withContext(Dispatchers.Main.immediate) {
            alarmManager.setExactIfPermissionAllowed(
                triggerAtMillis = recoverAt,
                operation = createPendingIntentForRecoverTicketNotification(
                    key
                )
            )
        }
    }

    // アラーム解除
    private suspend fun cancelAlarmForRecoverTicketNotification(key: String) {
        // Cancellation matches the alarm armed above only because both build the PendingIntent
        // through createPendingIntentForRecoverTicketNotification with the same key.
        withContext(Dispatchers.Main.immediate) {
            alarmManager.cancel(
                createPendingIntentForRecoverTicketNotification(
                    key
                )
            )
        }
    }

    /**
     * 待ち読み無料予約の通知を登録するnotificationの登録
     */
    private suspend fun registerAlarmForRemindTicketNotification(key: String, remindAt: Long) {
        // Same scheme as the recover alarm, but it targets FreemiumRemindTicketAlarmReceiver, so
        // the two alarms for one key stay separate.
        withContext(Dispatchers.Main.immediate) {
            alarmManager.setExactIfPermissionAllowed(
                triggerAtMillis = remindAt,
                operation = createPendingIntentForRemindTicketNotification(
                    key
                )
            )
        }
    }

    // アラーム解除
    private suspend fun cancelAlarmForRemindTicketNotification(key: String) {
        // Matches only alarms built by createPendingIntentForRemindTicketNotification for this
        // key.
        withContext(Dispatchers.Main.immediate) {
            alarmManager.cancel(
                createPendingIntentForRemindTicketNotification(
                    key
                )
            )
        }
    }

    /**
     * ComicDetailActivity へのインテント
     */
    private fun createPendingIntentForComicDetailActivity(
        key: String
    ): PendingIntent {
        // Key "abc" gives data "<URL_FREEMIUM_BOOK_TITLES>/abc". The flags start LaunchActivity in
        // a fresh task, clearing any existing one.
        val intent = Intent(applicationContext, LaunchActivity::class.java)
            .setData(Uri.parse("${MainActivityRouting.URL_FREEMIUM_BOOK_TITLES}/$key"))
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // The request code is the constant -1, but PendingIntent matching compares the intent
        // data, so each key still gets its own PendingIntent.
        return PendingIntent.getActivity(
            applicationContext,
            -1,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun createPendingIntentForRecoverTicketNotification(
        key: String
    ): PendingIntent {
        val intent = FreemiumRecoverTicketAlarmReceiver.createIntent(
            context = applicationContext,
            bookKey = key
        )
        // The request code key.hashCode() together with the receiver intent identifies this key's
        // recover alarm for both register and cancel.
        return PendingIntent.getBroadcast(
            applicationContext,
            key.hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun createPendingIntentForRemindTicketNotification(
        key: String
    ): PendingIntent {
        val intent = FreemiumRemindTicketAlarmReceiver.createIntent(
            context = applicationContext,
            bookKey = key
        )
        // Remind and recover share the request code for a key but use different receiver classes,
        // so their PendingIntents do not replace each other.
        return PendingIntent.getBroadcast(
            applicationContext,
            key.hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * 待ち読み無料回復の通知のオンオフ
     */
    private suspend fun isNotificationEnabled(key: String): Boolean {
        // The app-wide preference is checked first; the per-key flag is queried only when it is
        // on.
        if (!appPrefsRepository.shouldNotifyWaitingFreeRecovery) return false
        return ticketNotificationRepository.isTicketNotificationEnabled(key = key)
    }
}
