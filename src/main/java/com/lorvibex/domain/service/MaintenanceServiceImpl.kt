/*
 * Answers maintenance queries from the repository, throttled to one check per minute after a
 * success. A successful check stores now as lastConfirmedAt. Any thrown failure is reported as
 * maintenance and leaves the timestamp unchanged, so the next call queries again.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.repository.MaintenanceRepository
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class MaintenanceServiceImpl @Inject constructor(
    private val maintenanceRepository: MaintenanceRepository,
) : MaintenanceService {
    /**
     * Starts at 0, so the first call with an epoch-millisecond now always passes canCheck.
     */
    private var lastConfirmedAt: Long = 0

    private fun canCheck(now: Long): Boolean {
        // Both values are milliseconds; a gap of exactly one minute still fails the check.
        return now - lastConfirmedAt > TimeUnit.MINUTES.toMillis(1)
    }

    override suspend fun isDuringMaintenance(now: Long): Boolean {
        if (!canCheck(now = now)) return true
        return kotlin.runCatching {
            maintenanceRepository.isDuringMaintenance()
        }.fold(
            onSuccess = { maintenance -> // メンテナンス中かどうか
                lastConfirmedAt = now
                maintenance
            },
            onFailure = { true }, // 失敗した場合はメンテナンス中
        )
    }
}
