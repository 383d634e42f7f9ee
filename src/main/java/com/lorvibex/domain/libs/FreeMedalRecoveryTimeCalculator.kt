/*
 * Returns the next free medal recovery moment after a given time, which is either 07:00 or 19:00
 * in Tokyo time.
 */
package com.lorvibex.domain.libs

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

object FreeMedalRecoveryTimeCalculator {
    private val RECOVERY_HOURS = listOf(7, 19)

    fun calculate(time: Date): Date {
        val recoveryTimes = RECOVERY_HOURS.map { hour ->
            val recoveryCalendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"))
                .apply { this.time = time }.apply {
                    set(Calendar.HOUR_OF_DAY, hour)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }

            // A slot equal to time is kept. For example, at 20:00 both slots move to tomorrow, so
            // the result is 07:00 the next day.
            if (recoveryCalendar.time.before(time)) {
                recoveryCalendar.add(Calendar.DATE, 1)
            }

            recoveryCalendar.time
        }

        // The list always has two entries, so the minimum is never null.
        return requireNotNull(recoveryTimes.minByOrNull { it.time })
    }
}
