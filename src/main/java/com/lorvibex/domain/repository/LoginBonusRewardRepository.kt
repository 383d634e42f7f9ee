/*
 * Declares two Result-returning calls: the remaining login bonus count, and a bonus request for a
 * date passed as a String.
 */
package com.lorvibex.domain.repository

import com.lorvibex.domain.model.LoginBonusRewardResult

interface LoginBonusRewardRepository {
    suspend fun getRemainingLoginBonusCount(): Result<Int>
    suspend fun requestLoginBonus(date: String): Result<LoginBonusRewardResult>
}
