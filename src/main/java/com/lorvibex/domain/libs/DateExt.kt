/*
 * Date extensions for range checks and day arithmetic, all computed in the Asia/Tokyo calendar
 * whatever the device zone is.
 */
package com.lorvibex.domain.libs

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

private fun createTokyoCalendar(): Calendar {
    return Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"))
}

/**
 * Both bounds are inclusive, and a start later than end always yields false.
 */
fun Date.between(start: Date, end: Date): Boolean {
    return start.time <= this.time && this.time <= end.time
}

fun Date.startOfDay(): Date {
    val calendar = createTokyoCalendar()
    calendar.time = this
    calendar[Calendar.HOUR_OF_DAY] = 0
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MILLISECOND] = 0
    return calendar.time
}

/**
 * Milliseconds are kept from the input, so 10:00:00.250 becomes 23:59:59.250.
 */
fun Date.endOfDay(): Date {
    val calendar = createTokyoCalendar()
    calendar.time = this
    calendar[Calendar.HOUR_OF_DAY] = 23
    calendar[Calendar.MINUTE] = 59
    calendar[Calendar.SECOND] = 59
    return calendar.time
}

/**
 * A negative count moves backwards, and the add rolls over month and year ends.
 */
fun Date.plusDays(days: Int): Date {
    val calendar = createTokyoCalendar()
    calendar.time = this
    calendar.add(Calendar.DAY_OF_YEAR, days)
    return calendar.time
}
