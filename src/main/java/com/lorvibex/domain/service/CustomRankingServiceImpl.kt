/*
 * Passes ranking queries straight to CustomRankingRepository: one call returns the entries for a
 * given ranking type, the other the ranking types, with no caching, filtering or changes in
 * between.
 */
package com.lorvibex.domain.service

import com.lorvibex.data.entity.v2.CustomRankingFreemiumBookTitleEntity
import com.lorvibex.data.entity.v2.RankingTypesEntity
import com.lorvibex.domain.repository.CustomRankingRepository
import javax.inject.Inject

class CustomRankingServiceImpl @Inject constructor(
    private val customRankingRepository: CustomRankingRepository,
) : CustomRankingService {

    /**
     * The ranking type string goes through unchanged, with no check here for empty or unknown
     * values.
     */
    override suspend fun findCustomRanking(rankingType: String): List<CustomRankingFreemiumBookTitleEntity> {
        return customRankingRepository.findCustomRanking(rankingType)
    }

    override suspend fun findRankingTypes(): List<RankingTypesEntity> {
        return customRankingRepository.findRankingTypes()
    }
}
