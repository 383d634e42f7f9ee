package com.lorvibex.service

import com.google.firebase.crashlytics.FirebaseCrashlytics as g_2
import javax.inject.Inject

class CrashlyticsService @Inject constructor() : com.lorvibex.domain.service.CrashlyticsService {
    override fun setUserId(userId: String) {
        // The SDK trims the id, keeps it under its lock and persists it only when it changed.
        g_2.getInstance().setUserId(userId)
    }

    // Custom keys
    override fun setCustomKey(key: String, value: Int) = g_2.getInstance().setCustomKey(key, value.toString())
    /**
     * Values are stored as text, e.g. 1.5f becomes "1.5".
     */
    override fun setCustomKey(key: String, value: Long) = g_2.getInstance().setCustomKey(key, value.toString())
    override fun setCustomKey(key: String, value: Float) = g_2.getInstance().setCustomKey(key, value.toString())
    override fun setCustomKey(key: String, value: Double) = g_2.getInstance().setCustomKey(key, value.toString())
    override fun setCustomKey(key: String, value: String) = g_2.getInstance().setCustomKey(key, value)
    override fun setCustomKey(key: String, value: Boolean) = g_2.getInstance().setCustomKey(key, value.toString())

    // Logging
    override fun log(message: String) {
        // The SDK stamps the message relative to its start time and queues the write.
        g_2.getInstance().log(message)
    }

    override fun logException(throwable: Throwable) = g_2.getInstance().recordException(throwable)
}
