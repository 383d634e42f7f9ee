/*
 * Contract for converting between Date and text with a DateFormatPattern and an AppTimeZone, where
 * the two default helpers fix the zone to AppTimeZone.TOKYO.
 */
package com.lorvibex.domain.libs

import java.util.Date

interface AppDateFormatter {
    fun format(
        date: Date,
        pattern: DateFormatPattern,
        timeZone: AppTimeZone
    ): String
    fun parse(
        dateString: String,
        dateFormatPattern: DateFormatPattern,
        timeZone: AppTimeZone
    ): Date

    /**
     * A caller that needs another zone must call format or parse directly.
     */
    fun dateToString(date: Date, format: DateFormatPattern): String =
        format(date, format, AppTimeZone.TOKYO)

    fun stringToDate(target: String, format: DateFormatPattern): Date =
        parse(target, format, AppTimeZone.TOKYO)
}
