/*
 * Closed date range; isInclude compares epoch millis and counts both start and end as inside.
 */
package com.lorvibex.aigentrecommendation.data

import java.util.Date

data class Period(
    val start: Date,
    val end: Date,
) {
    fun isInclude(millis: Long): Boolean {
        return millis >= start.time && millis <= end.time
    }

    override fun toString(): String {
        return "start: $start, end: $end"
    }
}
