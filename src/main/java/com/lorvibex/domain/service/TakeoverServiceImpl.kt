/*
 * Implements the takeover service by passing the status and execution calls to the injected
 * repository and returning its Result as is. The period flag does not use the repository; it is
 * computed from the device clock on every read.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.model.TakeoverStatus
import com.lorvibex.domain.repository.TakeoverRepository
import java.util.Calendar
import javax.inject.Inject

class TakeoverServiceImpl @Inject constructor(private val repository: TakeoverRepository) : TakeoverService {

    override suspend fun getMangatoteTakeoverStatus(): Result<TakeoverStatus> {
        return repository.getMangatoteTakeoverStatus()
    }

    override suspend fun executeMangatoteTakeover(userId: String, takeoverCode: String): Result<Unit> {
        return repository.executeMangatoteTakeover(userId, takeoverCode)
    }

    override val isTakeoverPeriod: Boolean
        get() {
            val start = Calendar.getInstance().apply {
                set(2026, Calendar.APRIL, 15, 12, 0, 0)
                set(Calendar.MILLISECOND, 0)
            }
            val end = Calendar.getInstance().apply {
                set(2026, Calendar.JUNE, 30, 23, 59, 59)
                set(Calendar.MILLISECOND, 999)
            }
            val now = Calendar.getInstance()
            // Both bounds are exclusive. New Calendar instances in the default time zone are built
            // on every read, so the answer changes as the clock moves.
            return now.after(start) && now.before(end)
        }
}
