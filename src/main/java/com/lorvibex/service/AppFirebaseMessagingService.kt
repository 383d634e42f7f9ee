package com.lorvibex.service

import A4.e_2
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
import com.google.firebase.messaging.t_2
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
import dagger.hilt.internal.Preconditions as c_2

private const val EXTRA_URL = "url"

class AppFirebaseMessagingService : FirebaseMessagingService() {
    @Bb.b_2
    interface FirebaseEntryPoint {
        fun firebaseRepository(): FirebaseRepository
        fun appPrefsRepository(): AppPrefsRepository
    }

    /**
     * NONE skips locking. entryPoint is only read inside scope coroutines, which run on Main.
     */
    private val entryPoint: FirebaseEntryPoint by lazy(mode = LazyThreadSafetyMode.NONE) {
        e_2.h(applicationContext, FirebaseEntryPoint::class.java)
    }

    private val scope: CoroutineScope = CoroutineScope(c_2.b() + Dispatchers.Main)

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling also ends a pending API-key collect in registerFcmToken.
        scope.cancel()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // When c is unset and t_2.j accepts the raw bundle a, c is built from a once and stored
        // back, so later reads reuse it.
        if (message.c == null && t_2.j(message.a)) {
            message.c = RemoteMessage.a_2(t_2(message.a))
        }
        // Without c there is nothing to show, so a data-only message posts no notification.
        val extras = message.c ?: return
        // The map is built once from a and cached in message.b. Only String values are kept, minus
        // the reserved "google."/"gcm." keys and from, message_type and collapse_key.
        val extraData = message.b ?: ArrayMap<String, String>().also {
            for (key in message.a.keySet()) {
                val value = message.a.get(key)
                if (value is String) {
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && key != "from" &&
                        key != "message_type" && key != "collapse_key"
                    ) {
                        it.put(key, value)
                    }
                }
            }
            message.b = it
        }
        sendNotification(
            context = this,
            title = extras.a,
            body = extras.b,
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
            if (entryPoint.appPrefsRepository().getApiKey().isNotEmpty()) {
                entryPoint.firebaseRepository().registerFcmToken(token)
            } else {
                // This collect never finishes by itself. Each non-empty key emitted registers the
                // token again until scope is cancelled.
                entryPoint.appPrefsRepository().getApiKeyAsFlow().collect {
                    if (it.isNotEmpty()) {
                        entryPoint.firebaseRepository().registerFcmToken(token)
                    }
                }
            }
        }
    }

    private fun enablePushSound(): Boolean {
        // Sound stays on when the preference was never saved.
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
        // A notification with neither a title nor a body is dropped.
        if (title.isNullOrBlank() && body.isNullOrBlank()) {
            return
        }
        val intent = Intent(context, LaunchActivity::class.java).apply {
            // Intent URI
            if (_url.isNullOrBlank().not()) {
                data = Uri.parse(_url)
            }
            // Create new task
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        }
        // With a fixed request code, FLAG_UPDATE_CURRENT reuses an existing PendingIntent that has
        // the same data.
        val pendingIntent = PendingIntent.getActivity(
            context,
            -1,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val style = NotificationCompat.BigTextStyle().bigText(body)
        // From API 26 the notification shows only if a channel with this id exists.
        val builder = NotificationCompat.Builder(context, "notification_channel_app").apply {
            setStyle(style)
            setSmallIcon(R.drawable.ic_stat_notification)
            setColor(ContextCompat.getColor(context, R.color.colorPrimary))
            setContentTitle(title)
            setContentText(body)
            setTicker(body)
            setAutoCancel(true)
            if (enablePushSound()) {
                setDefaults(Notification.DEFAULT_ALL)
            }
            setContentIntent(pendingIntent)
        }
        // Nine digits always fit in an Int. A time ending in ...000123456 gives 123456.
        val suffix = System.currentTimeMillis().toString().let { it.substring(it.length - 9, it.length) }.toInt()
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val promotionRandom = Random()
        // A random id makes it unlikely that one notification replaces an earlier one that is
        // still showing.
        val promoId = promotionRandom.nextInt(suffix)
        notificationManager.notify(
            promoId,
            builder.build()
        )
    }
}
