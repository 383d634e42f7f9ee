/*
 * Shows uiState.storeRanking as a RankingList of type STORE_BOOK. The header and item actions are
 * remembered against onEvent, so they are only rebuilt when the handler instance changes.
 */
package com.lorvibex.presentation.freemium.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun StoreRankingItem(
    isPremium: Boolean,
    uiState: FreemiumComicDetailUiState,
    onEvent: (ViewEvent) -> Unit,
) {
    RankingList(
        isPremium = isPremium,
        type = RankingType.STORE_BOOK,
        items = uiState.storeRanking,
        header = remember(onEvent) { RankingStoreBookHeaderAction(onEvent) },
        action = remember(onEvent) { RankingStoreBookItemAction(onEvent) },
    )
}
