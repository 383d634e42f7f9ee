/*
 * Caches the usable daily bonus movie count per calendar day and fetches it from
 * DailyBonusRepository only when nothing is cached. One Mutex guards the count, its date key and
 * the StateFlow, and each path that settles a count also pushes it to the flow, so observers see
 * what find returns.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.repository.DailyBonusRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Value that a cached count is reset to once the day changes.
 */
private const val MAX_USABLE_DAILY_BONUS_MOVIE_COUNT = 5

@Singleton
class DailyBonusMovieServiceImpl @Inject constructor(
    private val dailyBonusRepository: DailyBonusRepository,
    private val currentDateProvider: CurrentDateProvider,
) : DailyBonusMovieService {

    /**
     * Held across the repository call, so concurrent finds wait for one fetch instead of each
     * fetching.
     */
    private val mutex = Mutex()
    /**
     * Date of the last find that refreshed the count; update leaves it alone, so a count set by
     * update becomes 5 at the first find on a later day.
     */
    private var lastFindUsableDailyBonusMovieCountDate: String = ""
    private var usableDailyBonusMovieCount: Int? = null

    private val _dailyBonusMovieCountFlow = MutableStateFlow(0)

    private val currentDate: String
        get() = currentDateProvider.currentDateString(DateFormatPattern.YYYYMMDD)

    override suspend fun updateUsableDailyBonusMovieCount(count: Int) {
        mutex.withLock {
            usableDailyBonusMovieCount = count
            _dailyBonusMovieCountFlow.value = count
        }
    }

    override suspend fun findDailyBonusMovieCount(): Int {
        return mutex.withLock {
            if (
                usableDailyBonusMovieCount == null
                || currentDate != lastFindUsableDailyBonusMovieCountDate
            ) {
                // After a date change with a count already cached, the count resets to 5 without
                // asking the repository. Only an empty cache fetches, and a failed fetch gives 0
                // while leaving the cache empty so the next find fetches again.
                usableDailyBonusMovieCount = if (usableDailyBonusMovieCount != null) {
                    MAX_USABLE_DAILY_BONUS_MOVIE_COUNT
                } else {
                    dailyBonusRepository.getDailyBonusRemainCount().getOrElse { return@withLock 0 }
                }
                lastFindUsableDailyBonusMovieCountDate = currentDate
            }
            // Non-null here: the count was either already cached or just assigned, because a
            // failed fetch returns early.
            usableDailyBonusMovieCount!!.also { _dailyBonusMovieCountFlow.value = it }
        }
    }

    /**
     * Clears only the count, not the date key, so the next find fetches from the repository.
     */
    override suspend fun invalidateUsableDailyBonusMovieCountCache() {
        mutex.withLock {
            usableDailyBonusMovieCount = null
            _dailyBonusMovieCountFlow.value = 0
        }
    }

    override fun observeDailyBonusMovieCount(): StateFlow<Int> {
        return _dailyBonusMovieCountFlow.asStateFlow()
    }
}
