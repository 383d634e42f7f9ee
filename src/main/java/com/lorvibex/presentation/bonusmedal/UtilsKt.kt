/*
 * Shortens long strings and computes a bonus medal expiry time of 06:59:59.
 */
package com.lorvibex.presentation.bonusmedal

import java.util.Calendar

/**
 * Strings over 20 characters keep their first 19 plus "...", so a 25-character string becomes 22
 * characters.
 */
internal fun String.ellipsis() =
    if (this.length > 20) {
        this.substring(0, 19) + "..."
    } else {
        this
    }

/**
 * Changes and returns the given calendar. An hour of 5 expires at 06:59:59 the same day; an hour
 * of 7 or later expires at 06:59:59 the next day.
 */
fun calculateExpireTime(calendar: Calendar): Calendar =
    if (calendar.get(Calendar.HOUR_OF_DAY) < 7) {
        calendar.apply {
            set(Calendar.HOUR_OF_DAY, 6)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
        }
    } else {
        calendar.apply {
            add(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 6)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
        }
    }
