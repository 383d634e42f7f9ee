package com.lorvibex.domain.libs

import java.util.Date

/**
 * Both directions use Tokyo time unless another zone is passed.
 */
interface AppDateFormatter {
    fun dateToString(
        date: Date,
        pattern: DateFormatPattern,
        zone: AppTimeZone = AppTimeZone.TOKYO
    ): String
    fun stringToDate(
        text: String,
        pattern: DateFormatPattern,
        zone: AppTimeZone = AppTimeZone.TOKYO
    ): Date
}
