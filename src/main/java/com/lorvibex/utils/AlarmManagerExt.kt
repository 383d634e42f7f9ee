/*
 * Schedules an RTC wakeup alarm, exact where allowed and otherwise inside a ten-minute window.
 */
package com.lorvibex.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.os.Build

fun AlarmManager.setExactIfPermissionAllowed(
    triggerAtMillis: Long,
    operation: PendingIntent,
) {
    // On Android 12 and later without exact-alarm permission, a trigger at T fires somewhere
    // between T and T plus 10 minutes.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !canScheduleExactAlarms()) {
        setWindow(AlarmManager.RTC_WAKEUP, triggerAtMillis, TEN_MINUTES, operation)
    } else {
        setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, operation)
    }
}

private const val TEN_MINUTES = 1000L * 60 * 10
