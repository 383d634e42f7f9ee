/*
 * Caches the daily medal movie count behind a mutex and passes ticket lookups straight to the
 * repository. A cached count is reused for the rest of the day it was fetched. After a day change
 * the count resets to MaxMedalUsableMovieCount without a repository call. Invalidation forces a
 * fresh fetch.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.repository.FreemiumMovieRepository
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FreemiumMovieServiceImpl @Inject constructor(
    private val movieRepository: FreemiumMovieRepository,
    private val currentDateProvider: CurrentDateProvider,
) : FreemiumMovieService {

    /**
     * Only the year-month-day string is compared, so the time of day never expires the cache.
     */
    private val currentDate: String
        get() = currentDateProvider.currentDateString(DateFormatPattern.YYYYMMDD)
    private val mutex = Mutex()
    /**
     * Starts empty, so the first comparison with any formatted date differs.
     */
    private var lastFindMedalUsableMovieCountDate = ""
    private var medalUsableMovieCount: Int? = null

    override suspend fun findMedalUsableMovieCount(): Int {
        return mutex.withLock {
            // Example: 2 cached the previous day and called today returns 5 and stores today's
            // string. Called again today with no invalidation, it returns 5 from the cache.
            if (medalUsableMovieCount == null ||
                lastFindMedalUsableMovieCountDate != currentDate
            ) {
                medalUsableMovieCount = if (medalUsableMovieCount != null) {
                    // 日付が変わった場合はキャッシュ済みの回数を最大回数に戻す
                    MaxMedalUsableMovieCount
                } else {
                    movieRepository.findMedalUsableMovieCount().movieCount
                }
                lastFindMedalUsableMovieCountDate = currentDate
            }
            // Non-null here because either it was already set or the branch above assigned it.
            medalUsableMovieCount!!
        }
    }

    override suspend fun findTicketUsableMovieCount(ticketId: String): Int {
        return movieRepository.findTicketUsableMovieCount(ticketId).movieCount
    }

    override suspend fun invalidateMedalUsableMovieCountCache() {
        // Locked so a reset cannot interleave with a lookup in progress.
        mutex.withLock {
            medalUsableMovieCount = null
        }
    }
}
