/*
 * Immutable state for the coin history screen. Its defaults describe a screen that is not loading
 * and has no error, empty count texts, no unusable-coin text and empty purchased and used lists.
 */
package com.lorvibex.presentation.menu.coinhistory

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

data class CoinHistoryUiModel(
    val isLoading: Boolean = false,
    val getCoinHistoryError: Boolean = false,
    val totalCoinCountText: String = "",
    val coinsCountText: String = "",
    val totalUnusableCoinCountText: String? = null,
    val purchasedItems: ImmutableList<CoinHistoryItemUiModel> = emptyList<CoinHistoryItemUiModel>().toImmutableList(),
    val usedItems: ImmutableList<CoinHistoryItemUiModel> = emptyList<CoinHistoryItemUiModel>().toImmutableList(),
)
