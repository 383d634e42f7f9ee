/*
 * Pairs each constant with a java.util.TimeZone, looked up by zone ID once when the enum loads.
 */
package com.lorvibex.domain.libs

import java.util.TimeZone

enum class AppTimeZone(val timeZone: TimeZone) {
    TOKYO(TimeZone.getTimeZone("Asia/Tokyo")),
    UTC(TimeZone.getTimeZone("UTC")),
}
