/*
 * Flattens a RecoveryStatus into whether it can be read and the remaining milliseconds at one
 * instant.
 */
package com.lorvibex.domain.model.freemium

import java.util.Date

// MARK: - Convert

fun RecoveryStatus.convert(now: Date): Pair<Boolean, Long> {
    val canRead = canRead(now)
    // A null recovery time becomes 0.
    val remainMillis = getRemainMillisUntilRecovery(now) ?: 0L
    return canRead to remainMillis
}
