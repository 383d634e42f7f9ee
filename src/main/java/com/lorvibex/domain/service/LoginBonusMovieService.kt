/*
 * Contract for the usable login-bonus movie count: it can be read once, observed as a StateFlow,
 * updated, and its cache invalidated, with availability also exposed as a Flow.
 */
package com.lorvibex.domain.service

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface LoginBonusMovieService {
    fun observeLoginBonusMovieCount(): StateFlow<Int>
    suspend fun findLoginBonusMovieCount(): Int
    suspend fun availableLoginBonus(): Boolean
    suspend fun updateUsableLoginBonusMovieCount(count: Int)
    suspend fun invalidateUsableLoginBonusMovieCountCache()
    fun availableLoginBonusAsFlow(): Flow<Boolean>

    companion object {
        const val MAX_USABLE_LOGIN_BONUS_MOVIE_COUNT = 2
    }
}
