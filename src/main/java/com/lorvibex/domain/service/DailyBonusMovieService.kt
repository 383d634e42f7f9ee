/*
 * Declares a daily bonus movie count that can be set, read, observed as a StateFlow, or cleared.
 */
package com.lorvibex.domain.service

import kotlinx.coroutines.flow.StateFlow

interface DailyBonusMovieService {

    suspend fun updateUsableDailyBonusMovieCount(count: Int)
    suspend fun findDailyBonusMovieCount(): Int
    fun observeDailyBonusMovieCount(): StateFlow<Int>
    suspend fun invalidateUsableDailyBonusMovieCountCache()
}
