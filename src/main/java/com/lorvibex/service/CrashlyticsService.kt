package com.lorvibex.service

import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

class CrashlyticsService @Inject constructor() : com.lorvibex.domain.service.CrashlyticsService {
    override fun setUserId(userId: String) {
        // The SDK trims the id, keeps it under its lock and persists it only when it changed.
        FirebaseCrashlytics.getInstance().setUserId(userId)
    }

    // Custom keys
    override fun setCustomKey(key: String, value: Int) = FirebaseCrashlytics.getInstance().setCustomKey(key, value.toString())
    /**
     * Values are stored as text, e.g. 1.5f becomes "1.5".
     */
    override fun setCustomKey(key: String, value: Long) = FirebaseCrashlytics.getInstance().setCustomKey(key, value.toString())
    override fun setCustomKey(key: String, value: Float) = FirebaseCrashlytics.getInstance().setCustomKey(key, value.toString())
    override fun setCustomKey(key: String, value: Double) = FirebaseCrashlytics.getInstance().setCustomKey(key, value.toString())
    override fun setCustomKey(key: String, value: String) = FirebaseCrashlytics.getInstance().setCustomKey(key, value)
    override fun setCustomKey(key: String, value: Boolean) = FirebaseCrashlytics.getInstance().setCustomKey(key, value.toString())

    // Logging
    override fun log(message: String) {
        // The SDK stamps the message relative to its start time and queues the write.
        FirebaseCrashlytics.getInstance().log(message)
    }

    override fun logException(throwable: Throwable) = FirebaseCrashlytics.getInstance().recordException(throwable)
}
