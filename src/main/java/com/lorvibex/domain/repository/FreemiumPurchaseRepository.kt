/*
 * Declares freemium purchase calls: a per-title marker for an undone bulk purchase, the bulk
 * purchase of episodes, and purchase histories either listed per title or searched by keyword.
 */
package com.lorvibex.domain.repository

import com.lorvibex.data.entity.v2.BulkPurchaseEpisodesEntity
import com.lorvibex.data.entity.v2.FreemiumTitlePurchaseHistoriesEntity
import com.lorvibex.data.entity.v2.FreemiumTitlePurchaseHistoryEntity

interface FreemiumPurchaseRepository {

    /**
     * Checks the marker that insertUndoneBulkPurchase sets and deleteUndoneBulkPurchase clears for
     * the same title ID.
     */
    suspend fun existUndoneBulkPurchase(titleId: String): Boolean

    suspend fun insertUndoneBulkPurchase(titleId: String)

    suspend fun deleteUndoneBulkPurchase(titleId: String)

    /**
     * type is a raw Int, and both medalPointSpend and ticketUseCount may be null.
     */
    suspend fun bulkPurchaseEpisodes(
        titleId: String,
        episodeIds: List<Int>,
        type: Int,
        medalPointSpend: Int?,
        ticketUseCount: Int?
    ): BulkPurchaseEpisodesEntity

    suspend fun findTitlePurchaseHistories(
        afterPostedAt: String?,
        titleCode: String
    ): FreemiumTitlePurchaseHistoriesEntity

    suspend fun searchTitlePurchaseHistoriesByKeyword(
        keyword: String
    ): List<FreemiumTitlePurchaseHistoryEntity>
}
