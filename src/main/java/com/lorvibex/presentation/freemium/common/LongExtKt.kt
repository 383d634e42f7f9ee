/*
 * Formats a millisecond duration as localized hours-and-minutes text and drops any seconds.
 */
package com.lorvibex.presentation.freemium.common

import android.content.Context
import com.lorvibex.R
import java.util.concurrent.TimeUnit

fun Long.toTimeText(context: Context): String {
    val hours = TimeUnit.MILLISECONDS.toHours(this)
    // Minutes are what remains after whole hours. For example, 5,400,000 ms gives 1 hour and 30
    // minutes.
    val minutes = TimeUnit.MILLISECONDS.toMinutes(this - TimeUnit.HOURS.toMillis(hours))
    return when {
        hours > 0 -> {
            if (minutes > 0) {
                context.getString(R.string.time_hour_minute, hours, minutes)
            } else {
                context.getString(R.string.time_hour, hours)
            }
        }
        else -> context.getString(R.string.time_minute, if (minutes < 1) 1 else minutes)
    }
}
