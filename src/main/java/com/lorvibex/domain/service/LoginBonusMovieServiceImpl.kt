/*
 * Caches the usable login bonus movie count per time slot and publishes every outcome through a
 * StateFlow. findLoginBonusMovieCount loads the count from the repository on first use or after
 * invalidation, resets it when the slot changes, and otherwise serves the cached value. The update
 * and invalidate calls overwrite or clear the cache. All three share one mutex.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.repository.LoginBonusRewardRepository
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class LoginBonusMovieServiceImpl @Inject constructor(
    private val currentDateProvider: CurrentDateProvider,
    private val loginBonusRewardRepository: LoginBonusRewardRepository,
) : LoginBonusMovieService {
    /**
     * Null means not yet loaded or invalidated, which forces a repository read.
     */
    private var usableLoginBonusMovieCount: Int? = null
    private val mutex = Mutex()
    /**
     * Slot the cached count belongs to. It is compared on every read to detect a slot change.
     */
    private var lastTimeSlotKey: String = ""
    /**
     * Mirrors the last count read, set or cleared, and starts at 0.
     */
    private val _loginBonusMovieCountFlow = MutableStateFlow(
        value = 0,
    )

    private fun getCurrentTimeSlotKey(): String {
        val yyyymmddhh = currentDateProvider.currentDateString(DateFormatPattern.YYYYMMDDHH)
        // Expects the string to end in two hour digits; toInt throws otherwise.
        val hour = yyyymmddhh.takeLast(2).toInt()
        // Hours 19 to 23 map to that day plus "_eve", and 7 to 18 to that day plus "_morn". For
        // example, 05 maps to the previous day plus "_eve", so it shares a slot with 22 of the day
        // before.
        return when {
            hour >= LOGIN_BONUS_EVENING_HOUR -> {
                yyyymmddhh.dropLast(2) + "_eve"
            }
            hour >= LOGIN_BONUS_MORNING_HOUR -> {
                yyyymmddhh.dropLast(2) + "_morn"
            }
            else -> {
                // LOGIN_BONUS_MORNING_HOUR未満の場合、前日の夜時間枠とする
                val formatter = SimpleDateFormat("yyyyMMdd", Locale.US)
                // Calendar arithmetic carries the one-day step across month and year boundaries in
                // the default time zone.
                val calendar = Calendar.getInstance()
                val dateString = yyyymmddhh.dropLast(2)
                calendar.time = checkNotNull(formatter.parse(dateString))
                calendar.add(Calendar.DATE, -1)
                formatter.format(calendar.time) + "_eve"
            }
        }
    }

    override suspend fun availableLoginBonus(): Boolean {
        return findLoginBonusMovieCount() > 0
    }

    override fun availableLoginBonusAsFlow(): Flow<Boolean> {
        return observeLoginBonusMovieCount().map { it > 0 }
    }

    override suspend fun findLoginBonusMovieCount(): Int {
        // Holding the lock makes the check, load and store one step, so concurrent reads cannot
        // both reach the repository.
        return mutex.withLock {
            val currentTimeSlotKey = getCurrentTimeSlotKey()
            val result =
                if (usableLoginBonusMovieCount == null || currentTimeSlotKey != lastTimeSlotKey) {
                    (
                        if (usableLoginBonusMovieCount != null) {
                            // A slot change with a cached count resets the count to 2 without
                            // asking the repository.
                            2
                        } else {
                            // Only the first read, or the first after invalidation, reaches the
                            // repository. A failure counts as 0 for this read only and is not
                            // cached, so the next read asks the repository again.
                            loginBonusRewardRepository.getRemainingLoginBonusCount().getOrNull()
                        }
                        ).also {
                        if (it != null) {
                            usableLoginBonusMovieCount = it
                            // Binding the key here means the reset at the slot change happens only
                            // once per slot.
                            lastTimeSlotKey = currentTimeSlotKey
                        }
                        } ?: 0
                } else {
                    usableLoginBonusMovieCount ?: 0
                }
            // Published even when a failed load yields 0, so observers see the same value the
            // caller gets.
            _loginBonusMovieCountFlow.value = result
            result
        }
    }

    override suspend fun updateUsableLoginBonusMovieCount(count: Int) {
        mutex.withLock {
            usableLoginBonusMovieCount = count
            // Ties the new count to the current slot, so it survives until the next slot change.
            lastTimeSlotKey = getCurrentTimeSlotKey()
            _loginBonusMovieCountFlow.value = count
        }
    }

    override suspend fun invalidateUsableLoginBonusMovieCountCache() {
        mutex.withLock {
            // lastTimeSlotKey is kept; the null alone sends the next read to the repository.
            usableLoginBonusMovieCount = null
            _loginBonusMovieCountFlow.value = 0
        }
    }

    override fun observeLoginBonusMovieCount(): StateFlow<Int> {
        return _loginBonusMovieCountFlow.asStateFlow()
    }
}
