/*
 * Declares two suspending queries: the ranking types, and a ranking list selected by a year given
 * as a String.
 */
package com.lorvibex.domain.repository

import com.lorvibex.data.entity.v2.CustomRankingFreemiumBookTitleEntity
import com.lorvibex.data.entity.v2.RankingTypesEntity

interface CustomRankingRepository {
    suspend fun findRankingTypes() : List<RankingTypesEntity>

    suspend fun findCustomRanking(year: String) : List<CustomRankingFreemiumBookTitleEntity>
}
