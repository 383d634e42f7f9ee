/*
 * Holds two composable preview lambdas with fixed sample data. One draws a single CoinHistoryItem,
 * and the other builds a sample CoinHistoryUiModel with one purchase entry and no usage entries,
 * then draws the full CoinHistoryScreen.
 */
package com.lorvibex.presentation.menu.coinhistory

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.collections.immutable.toImmutableList

object ComposableSingletonsCoinHistoryScreenKt {

    internal val lambda1: @Composable () -> Unit = { CoinHistoryItem(CoinHistoryItemUiModel("コイン購入", "2017/08/22", "12,200", "2017/08/30")) }

    internal val lambda2: @Composable () -> Unit = {
        val preview = CoinHistoryUiModel(
            totalLabel = "12,200",
            detailCoinCountText = "（購入コイン 12,200 + ボーナスコイン 0）",
            totalPurchaseCoinCountText = "（iOSで購入したコイン合計: 12,000）",
            purchaseHistories = listOf(
                CoinHistoryItemUiModel("コイン購入", "2017/08/22", "12,200", "2017/08/30")
            ).toImmutableList(),
            usageHistories = emptyList<CoinHistoryItemUiModel>().toImmutableList()
        )
        CoinHistoryScreen(
            preview,
            onClickBackButton = remember { {} },
            onInitializeScreen = remember { {} }
        )
    }
}
