/*
 * Implements CustomRankingRepository by forwarding each call straight to the static v2 API and
 * returning its data entities unchanged. It does no mapping, caching or error translation, so any
 * exception thrown by the API call reaches the caller.
 */
package com.lorvibex.data.repository

import com.lorvibex.data.api.LorviBexStaticApiV2
import com.lorvibex.data.entity.v2.CustomRankingFreemiumBookTitleEntity
import com.lorvibex.data.entity.v2.RankingTypesEntity
import com.lorvibex.domain.repository.CustomRankingRepository
import javax.inject.Inject

class CustomRankingDataSource @Inject constructor(
    private val staticApiV2: LorviBexStaticApiV2,
) : CustomRankingRepository {
    
    /**
     * rankingType is passed to the API exactly as given.
     */
    override suspend fun findCustomRanking(
        rankingType: String,
    ): List<CustomRankingFreemiumBookTitleEntity> {
        return staticApiV2.findCustomRanking(rankingType)
    }
    
    override suspend fun findRankingTypes(): List<RankingTypesEntity> {
        return staticApiV2.findRankingTypes()
    }
}
