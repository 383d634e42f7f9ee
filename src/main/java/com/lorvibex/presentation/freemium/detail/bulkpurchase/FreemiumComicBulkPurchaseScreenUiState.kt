/*
 * Immutable state for the freemium comic bulk purchase screen, covering loading, volumes,
 * balances, selection counts, total price, an optional dialog and point-back data, with two spend
 * figures derived from those fields.
 */
package com.lorvibex.presentation.freemium.detail.bulkpurchase

import com.lorvibex.data.entity.v2.PointBackInfoEntity
import com.lorvibex.presentation.freemium.common.PromotionPointBackEvent
import com.lorvibex.presentation.freemium.detail.BookVolume
import com.lorvibex.utils.countUsedCoin
import com.lorvibex.utils.countUsedPoint
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

data class FreemiumComicBulkPurchaseScreenUiState(
    val isProgressing: Boolean = false,
    val bookVolumes: ImmutableList<BookVolume> = emptyList<BookVolume>().toImmutableList(),
    val promotionPointBackEvent: PromotionPointBackEvent? = null,
    val coinCount: Int = 0,
    val pointCount: Int = 0,
    val totalEpisodeCount: Int = 0,
    val selectedEpisodesCount: Int = 0,
    val totalPrice: Int = 0,
    val bulkPurchaseScreenDialogMessage: BulkPurchaseScreenDialogMessage? = null,
    val pointBackInfo: PointBackInfoEntity? = null
) {
    /**
     * Evaluated once in the constructor, so copy() recomputes it; being outside the primary
     * constructor, it is left out of equals, hashCode and toString.
     */
    val usedCoinCount = countUsedCoin(
        price = totalPrice,
        coin = pointCount
    )
    val usedPointCount = countUsedPoint(
        coin = totalPrice,
        point = pointCount
    )
}
