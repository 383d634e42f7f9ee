/*
 * Tracks when reading becomes possible again; a null recovery time means reading is allowed at
 * once.
 */
package com.lorvibex.domain.model.freemium

import java.util.Date

data class RecoveryStatus(
    val recoveryAt: Date?,
) {

    // MARK: - 回復確認

    /**
     * 読むことができるかどうか
     *
     * @return 読むことができる場合は `true`
     */
    fun canRead(now: Date): Boolean {
        // The check is strictly before, so at exactly recoveryAt reading stays blocked.
        return recoveryAt == null || recoveryAt.before(now)
    }

    /**
     * 残り回復時間
     *
     * @return 未回復の場合は、残り回復時間。回復時間を過ぎている場合は `0`
     */
    fun getRemainMillisUntilRecovery(now: Date): Long? {
        val recoveryAt = recoveryAt ?: return null
        val difference = recoveryAt.time - now.time
        if (difference < 0) {
            // A past recovery time is clamped, e.g. recoveryAt 1000 ms and now 1500 ms gives 0.
            return 0
        }
        return difference
    }
}
