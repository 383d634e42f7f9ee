/*
 * Extension functions for String and Date that route through a per-thread AppDateFormat, using the
 * Tokyo zone unless a zone is given.
 */
@file:JvmName("AppDateFormatKt")

package com.lorvibex.data.library

import com.lorvibex.domain.libs.AppTimeZone
import com.lorvibex.domain.libs.DateFormatPattern
import java.util.Date

/**
 * Each thread gets its own AppDateFormat, created on its first get(), so no formatter is shared
 * across threads.
 */
internal val appDateFormatter = object : ThreadLocal<AppDateFormat>() {
    override fun initialValue(): AppDateFormat {
        return AppDateFormat()
    }
}

/**
 * 文字列から日付に変換
 */
fun String.toDate(pattern: DateFormatPattern): Date = parseDateInZone(pattern, AppTimeZone.TOKYO)

/**
 * 文字列から日付に変換
 */
fun String.parseDateInZone(pattern: DateFormatPattern, appTimeZone: AppTimeZone): Date {
    // initialValue never returns null, so this check passes whenever get() runs through
    // initialValue.
    return requireNotNull(appDateFormatter.get()).parse(this, pattern, appTimeZone)
}

/**
 * 日付を文字列に変換
 */
fun Date.toString(pattern: DateFormatPattern): String =
    requireNotNull(appDateFormatter.get()).format(this, pattern, AppTimeZone.TOKYO)
