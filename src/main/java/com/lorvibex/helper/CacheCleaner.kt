/*
 * Deletes numerically named PNG files, such as 123.png or -45.png, from the app cache directory at
 * most once every seven days. It keeps the last run time in its own private SharedPreferences
 * file.
 */
package com.lorvibex.helper

import android.content.Context
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

private const val PREF_NAME = "cache-cleaner"

private const val KEY_LAST_CLEANED_TIME = "last_cleaned_time"

class CacheCleaner @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    fun execute() {
        val currentTime = System.currentTimeMillis()
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val lastCleanedTime = prefs.getLong(KEY_LAST_CLEANED_TIME, 0)

        // With no stored time the default of 0 lets the first call clean. After a clean at time T,
        // any call before T plus exactly seven days returns here.
        if (currentTime < lastCleanedTime + TimeUnit.DAYS.toMillis(7)) {
            return
        }

        try {
            context.cacheDir?.listFiles()
                ?.filter { it.isFile && it.name.matches("-?[0-9]+.png".toRegex()) }
                ?.forEach { it.delete() }
        } catch (_: Throwable) {
            // ignored
        }
        // The time is recorded even when deletion threw, so a failed clean waits for the next
        // seven-day window.
        prefs.edit().putLong(KEY_LAST_CLEANED_TIME, currentTime).apply()
    }
}
