/*
 * Estimates server time without a request on each call. After one fetch it stores the server time
 * and the device time of that fetch, then adds the device time elapsed since. getServerTime
 * fetches again when nothing is stored or when the estimate differs from device time by 30 minutes
 * or more. removeServerTime forces the next call to fetch. Reads and writes of the stored pair run
 * under the instance lock.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.repository.ServerTimeRepository
import io.reactivex.rxjava3.core.Single
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import javax.inject.Inject

class ServerTimeServiceImpl @Inject constructor(
    private val serverTimeRepository: ServerTimeRepository,
    private val appPrefsRepository: AppPrefsRepository,
    private val currentDateProvider: CurrentDateProvider,
    private val crashlyticsService: CrashlyticsService,
) : ServerTimeService {
    private fun calculateCurrentTime(): Date {
        synchronized(this) {
            val serverTime = requireNotNull(appPrefsRepository.serverTime) {
                "serverTime should not be null"
            }
            val prevServerAccessTime = requireNotNull(appPrefsRepository.serverAccessTime) {
                "serverAccessTime should not be null"
            }
            val nowTimestamp = currentDateProvider.provide().time
            crashlyticsService.log("serverTime:$serverTime, serverAccessTime:$prevServerAccessTime, currentTime:$nowTimestamp")
            // Example: a server time of 1,000,000 ms saved at device time 400,000 gives 1,060,000
            // when the device reads 460,000.
            return Date(
                serverTime.plus(
                    nowTimestamp.minus(prevServerAccessTime)
                )
            )
        }
    }

    private fun hasServerTime(): Boolean = appPrefsRepository.serverTime != null && appPrefsRepository.serverAccessTime != null

    private fun needsToGetServerTime(): Boolean {
        synchronized(this) {
            // Short-circuiting matters here, because validServerTime calls calculateCurrentTime,
            // which requires both stored values; it runs only after hasServerTime is true. The
            // lock is re-entrant, so the nested synchronized call does not block.
            return !hasServerTime() || !validServerTime()
        }
    }

    private fun saveServerTime(date: Date) {
        synchronized(this) {
            appPrefsRepository.serverTime = date.time
            appPrefsRepository.serverAccessTime = currentDateProvider.provide().time
        }
    }

    private fun validServerTime(): Boolean {
        val calculatedTime = calculateCurrentTime()
        val now = currentDateProvider.provide()
        crashlyticsService.log("calculatedTime:${calculatedTime.time}, currentTime:${now.time}")
        val diff = abs(calculatedTime.time - now.time)
        return diff < TimeUnit.MINUTES.toMillis(30L)
    }

    override fun getServerTime(): Single<Date> {
        // defer checks the cache again for each subscription instead of once when getServerTime is
        // called.
        return Single.defer {
            if (!needsToGetServerTime()) {
                Single.just(calculateCurrentTime())
            } else {
                serverTimeRepository.getServerTime()
                    .map {
                        saveServerTime(it.currentTime)
                        it.currentTime
                    }
            }
        }
    }

    override fun removeServerTime() {
        synchronized(this) {
            appPrefsRepository.serverTime = null
            appPrefsRepository.serverAccessTime = null
        }
    }
}
