/*
 * Declares three suspending daily bonus calls, each reporting its outcome through Kotlin Result.
 */
package com.lorvibex.domain.repository

import com.lorvibex.data.entity.v2.DailyBonusTitlesEntity
import com.lorvibex.domain.model.DailyBonusResult

interface DailyBonusRepository {
    suspend fun getDailyBonus(name: String, dailyBonusLimitPage: Int): Result<DailyBonusResult>

    suspend fun getDailyBonusRemainCount(): Result<Int>

    suspend fun findDailyBonusTitles(): Result<DailyBonusTitlesEntity>
}
