/*
 * Turns incoming push messages into tappable notifications that open LaunchActivity, and hands
 * each new messaging token to the repository. A notification's optional url becomes the launch
 * intent's data. Token registration runs in a coroutine scope that lives as long as the service
 * and is cancelled in onDestroy. If no API key is stored yet, registration waits on the key's flow
 * and registers once a non-empty key arrives.
 */
package com.lorvibex.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.collection.ArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lorvibex.R
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.repository.FirebaseRepository
import com.lorvibex.presentation.launch.LaunchActivity
import com.lorvibex.utils.SharedPreferencesUtils
import java.util.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.SupervisorJob

private const val EXTRA_URL = "url"

class AppFirebaseMessagingService : FirebaseMessagingService() {
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface FirebaseEntryPoint {
        fun firebaseRepository(): FirebaseRepository
        fun appPrefsRepository(): AppPrefsRepository
    }

    /**
     * Resolved from the application's singleton component on first use. The NONE mode does no
     * locking, and all shown uses run on the main dispatcher.
     */
    private val entryPoint: FirebaseEntryPoint by lazy(mode = LazyThreadSafetyMode.NONE) {
        EntryPointAccessors.fromApplication(applicationContext, FirebaseEntryPoint::class.java)
    }

    /**
     * SupervisorJob keeps one failed registration from cancelling the scope's other coroutines.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here also ends any collect still waiting for an API key.
        scope.cancel()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // Without a notification payload there is nothing to show, so a data-only message posts no
        // notification. The data map holds the message's own keys (the reserved ones are left out).
        val extras = message.notification ?: return
        val extraData = message.data
        sendNotification(
            context = this,
            title = extras.title,
            body = extras.body,
            _url = extraData[EXTRA_URL],
        )
    }

    override fun onNewToken(token: String) {
        registerFcmToken(token)
    }

    /**
     * Registers the FCM token, waiting for a non-empty API key if none is stored yet.
     */
    private fun registerFcmToken(token: String) {
        scope.launch {
            if (entryPoint.appPrefsRepository().apiKey.isNotEmpty()) {
                entryPoint.firebaseRepository().registerFcmToken(token)
            } else {
                // This collect does not finish on its own. Each non-empty key emitted registers
                // the token again, until the scope is cancelled.
                entryPoint.appPrefsRepository().apiKeyAsFlow.collect {
                    if (it.isNotEmpty()) {
                        entryPoint.firebaseRepository().registerFcmToken(token)
                    }
                }
            }
        }
    }

    private fun enablePushSound(): Boolean {
        return SharedPreferencesUtils.loadBoolean(this, "recoveryNotificationSound", true)
    }

    /**
     * Send Notification.
     *
     * @param context Context
     * @param title   the title of the push notification.
     * @param body    the body of the push notification.
     */
    private fun sendNotification(context: Context, title: String?, body: String?, _url: String?) {
        // A message with both title and body blank posts nothing.
        if (title.isNullOrBlank() && body.isNullOrBlank()) {
            return
        }
        val intent = Intent(context, LaunchActivity::class.java).apply {
            // Intent URI
            if (_url.isNullOrBlank().not()) {
                // The URL is carried as intent data, so the launched activity can read it from its
                // intent.
                data = Uri.parse(_url)
            }
            // Create new task
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        }
        // With a fixed request code and FLAG_UPDATE_CURRENT, an existing PendingIntent whose
        // intent matches (same target and data) is updated rather than created again.
        val pendingIntent = PendingIntent.getActivity(
            context,
            -1,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val style = NotificationCompat.BigTextStyle().bigText(body)
        // On Android 8 and later, the notification is only shown if a channel with this id exists.
        val builder = NotificationCompat.Builder(context, "notification_channel_app").apply {
            setStyle(style)
            setSmallIcon(R.drawable.ic_stat_notification)
            setColor(ContextCompat.getColor(context, R.color.colorPrimary))
            setContentTitle(title)
            setContentText(body)
            setTicker(body)
            setAutoCancel(true)
            // The sound preference defaults to on when unset. DEFAULT_ALL adds the default sound,
            // vibration and lights.
            if (enablePushSound()) {
                setDefaults(Notification.DEFAULT_ALL)
            }
            setContentIntent(pendingIntent)
        }
        // Keeps the last nine digits of the current millisecond time, which always fit in an Int.
        // For example, a time ending in 004512345 gives 4512345.
        val suffix = System.currentTimeMillis().toString().let { it.substring(it.length - 9, it.length) }.toInt()
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val promotionRandom = Random()
        // The id is random in [0, suffix), so separate notifications usually get different ids and
        // do not replace each other.
        val promoId = promotionRandom.nextInt(suffix)
        notificationManager.notify(
            promoId,
            builder.build()
        )
    }
}
