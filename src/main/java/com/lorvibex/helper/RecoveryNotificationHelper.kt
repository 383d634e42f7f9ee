/*
 * Implements RecoveryNotificationService on top of the alarm manager and the stored preferences.
 * reserveNotification arms one exact alarm for the next recovery time, computed from now.
 * showNotification posts a notification that opens LaunchActivity, but only when the user has
 * enabled it, using text built by createNotificationMessage. saveLastReadMedalComic stores a comic
 * title with an expiry time, and createNotificationMessage checks that time to decide whether to
 * mention the title in bold.
 */
package com.lorvibex.helper

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.service.RecoveryNotificationService
import com.lorvibex.presentation.launch.LaunchActivity
import com.lorvibex.receiver.ScheduleCheckReceiver
import com.lorvibex.utils.setExactIfPermissionAllowed
import io.reactivex.rxjava3.core.Completable
import java.util.Date
import java.util.concurrent.TimeUnit
import timber.log.Timber
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class RecoveryNotificationHelper @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val appPrefsRepository: AppPrefsRepository
) : RecoveryNotificationService {

    private fun scheduleRecoveryAlarm() {
        // Every call uses the same receiver intent and request code, which yields the same
        // PendingIntent, so AlarmManager replaces the previous alarm instead of adding another.
        val intent = Intent(applicationContext, ScheduleCheckReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(
            applicationContext,
            -1,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Computed from the current time, not from the stored last recovery time.
        val nextRecoveryTime = RecoveryJobHelper.calculateNextRecoveryTime(Date())
        Timber.e("reserve notification: $nextRecoveryTime")

        val alarmManager = applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.setExactIfPermissionAllowed(nextRecoveryTime.time, pendingIntent!!)
    }

    private fun showNotificationIfEnabled(): Completable {
        // The preference is read at subscription, because showNotification defers this call.
        if (!appPrefsRepository.isRecoveryNotificationOn) {
            return Completable.complete()
        }
        return Completable.fromCallable {
            showNotificationMessage()
        }
    }

    private fun showNotificationMessage() {
        val notificationMessage = createNotificationMessage(RecoveryNotificationService.MessageType.NOTIFICATION)
        val intent = Intent(applicationContext, LaunchActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        }
        val contentIntent = PendingIntent.getActivity(
            applicationContext,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        com.lorvibex.utils.showNotification(
            applicationContext,
            NOTIFICATION_TITLE,
            notificationMessage.toString(),
            "notification_channel_free_medal",
            contentIntent!!,
            0
        )
    }

    override fun createNotificationMessage(
        type: RecoveryNotificationService.MessageType
    ): CharSequence {
        val baseMessage = when (type) {
            RecoveryNotificationService.MessageType.NOTIFICATION -> {
                "【マンガBANGの時間です！】フリーメダルが回復しました。\n"
            }
            RecoveryNotificationService.MessageType.VIEW -> {
                "フリーメダルが回復しました。\n"
            }
        }

        val lastReadMedalComicTitle = appPrefsRepository.lastReadMedalComicTitle

        // A blank title, as stored in the free-book or end-of-series case, falls through to the
        // generic message.
        if (lastReadMedalComicTitle.isNotBlank()) {
            val currentTime = System.currentTimeMillis()
            val lastReadComicEndTime = appPrefsRepository.lastReadComicTitleUsedByNotificationEndTime
            // The title is shown only until its stored end time; after that the generic ending is
            // used even though the title is still stored.
            if (lastReadComicEndTime >= currentTime) {
                val ssb = SpannableStringBuilder()
                ssb.append(baseMessage)
                ssb.append(lastReadMedalComicTitle)
                // The span covers only the title: it starts at the end of the base message and
                // ends before the suffix is appended.
                ssb.setSpan(BOLD_STYLE_SPAN, baseMessage.length, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                ssb.append(" の続きを読もう！")
                return ssb
            }
        }
        return baseMessage + "今日もマンガを楽しんでください！"
    }

    override fun reserveNotification(): Completable {
        // The alarm is scheduled at subscription, on whatever scheduler the caller subscribes
        // with.
        return Completable.fromCallable {
            scheduleRecoveryAlarm()
        }
    }

    override fun saveLastReadMedalComic(
        isFreeBook: Boolean,
        endOfSeries: Boolean,
        bookTitle: String,
        endTime: Long?,
        readAt: Long
    ) {
        // Clearing the title and setting the end time to 0 means later messages use the generic
        // ending.
        if (isFreeBook || endOfSeries) {
            appPrefsRepository.lastReadMedalComicTitle = ""
            appPrefsRepository.lastReadComicTitleUsedByNotificationEndTime = 0L
            return
        }

        // With no end time, the three-day limit below decides the expiry on its own.
        val notificationEndTime = endTime ?: Long.MAX_VALUE

        appPrefsRepository.lastReadMedalComicTitle = bookTitle
        // Example: readAt 1,000,000 ms gives 1,000,000 + 259,200,000 = 260,200,000, but an endTime
        // of 200,000,000 would be used instead because it is smaller.
        appPrefsRepository.lastReadComicTitleUsedByNotificationEndTime =
            minOf(TimeUnit.DAYS.toMillis(3L) + readAt, notificationEndTime)
    }

    override fun showNotification(): Completable {
        return Completable.defer {
            showNotificationIfEnabled()
        }
    }

    companion object {
        private const val NOTIFICATION_TITLE = "マンガBANG!"
        private val BOLD_STYLE_SPAN = StyleSpan(Typeface.BOLD)
    }
}
