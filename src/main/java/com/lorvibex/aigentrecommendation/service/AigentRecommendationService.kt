/*
 * Declares the recommendation service contract: a suspending fetch of items for a screen spec that
 * returns a status wrapper, and two non-suspending event senders for coin use and item clicks.
 * Helper supplies what an implementation takes from the platform: the current time, time
 * formatting, and device and user identifiers.
 */
package com.lorvibex.aigentrecommendation.service

import com.lorvibex.aigentrecommendation.data.AigentRecommendationCategory
import com.lorvibex.aigentrecommendation.data.AigentRecommendationItemId
import com.lorvibex.aigentrecommendation.data.AigentRecommendationItems
import com.lorvibex.aigentrecommendation.data.AigentRecommendationSpec
import com.lorvibex.aigentrecommendation.data.AigentRecommendationStatus

interface AigentRecommendationService {

    suspend fun getRecommendationItems(
        spec: AigentRecommendationSpec,
        itemIds: List<AigentRecommendationItemId>,
        limit: Int,
        excludedCategories: List<AigentRecommendationCategory>?,
    ): AigentRecommendationStatus<AigentRecommendationItems>

    fun sendCoinUsedEvent(itemId: AigentRecommendationItemId, count: Int)

    fun sendRecommendationItemClickedEvent(
        spec: AigentRecommendationSpec,
        itemId: AigentRecommendationItemId,
        targetTebiki: String,
        targetUrl: String,
    )

    interface Helper {
        fun convertTimeToString(format: Long): String
        suspend fun getCurrentMillis(): Long
        val deviceId: String
        val encryptedUserId: String
    }
}
