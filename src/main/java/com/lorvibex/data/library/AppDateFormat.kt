/*
 * Formats and parses dates with one reused SimpleDateFormat whose pattern and time zone are cached
 * in the two fields. Each call compares the requested pattern and zone with the cached ones and
 * reconfigures the formatter only when they differ. Because the formatter's state changes on every
 * call, the ThreadLocal in AppDateFormatKt gives each thread its own instance.
 */
package com.lorvibex.data.library

import com.lorvibex.domain.libs.AppDateFormatter
import com.lorvibex.domain.libs.AppTimeZone
import com.lorvibex.domain.libs.DateFormatPattern
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class AppDateFormat : AppDateFormatter {
    private var pattern: DateFormatPattern = DateFormatPattern.YYYYMMDDMIS_TZZZZZ
    private var timeZone: AppTimeZone = AppTimeZone.TOKYO
    /**
     * Built from the initial field values, so the fields and the formatter agree before the first
     * call.
     */
    private val simpleDateFormat = SimpleDateFormat(pattern.pattern, Locale.US)
        .also { it.timeZone = timeZone.timeZone }

    override fun format(date: Date, pattern: DateFormatPattern, timeZone: AppTimeZone): String {
        // The zone is compared before the pattern, but the two checks are independent; only what
        // changed is reapplied.
        if (this.timeZone != timeZone) {
            this.timeZone = timeZone
            simpleDateFormat.timeZone = timeZone.timeZone
        }
        if (this.pattern != pattern) {
            this.pattern = pattern
            simpleDateFormat.applyPattern(pattern.pattern)
        }
        return simpleDateFormat.format(date)
    }

    override fun parse(string: String, pattern: DateFormatPattern, timeZone: AppTimeZone): Date {
        if (this.timeZone != timeZone) {
            this.timeZone = timeZone
            simpleDateFormat.timeZone = timeZone.timeZone
        }
        if (this.pattern != pattern) {
            this.pattern = pattern
            simpleDateFormat.applyPattern(pattern.pattern)
        }
        // Throws ParseException when the start of the string does not match the pattern.
        return simpleDateFormat.parse(string)
    }
}
