/*
 * Takes the current time from the system clock with Date(). For the string form, it formats that
 * same moment with the formatter the provider returns on each call.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.libs.AppDateFormatterProvider
import com.lorvibex.domain.libs.DateFormatPattern
import java.util.Date
import javax.inject.Inject

class CurrentDateProviderImpl @Inject constructor(
    private val appDateFormatterProvider: AppDateFormatterProvider,
) : CurrentDateProvider {
    override fun provide(): Date = Date()

    override fun currentDateString(pattern: DateFormatPattern): String =
        appDateFormatterProvider.get().dateToString(provide(), pattern)
}
