/*
 * Fills a lazy list with the detail screen's sections in a fixed order: header, banner, episodes,
 * then the medal, ticket and store rankings. The header and episodes are always added. The banner
 * appears only for non-premium users when uiState has one, and each ranking appears only when its
 * list is non-empty.
 */
package com.lorvibex.presentation.freemium.detail

import androidx.compose.foundation.lazy.LazyListScope

class FreemiumComicDetailListContent(
    private val isPremium: Boolean,
    private val uiState: FreemiumComicDetailUiState,
    private val onEvent: (ViewEvent) -> Unit,
    private val screenState: FreemiumComicDetailScreenState,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        with(scope) {
            // Each item has a fixed string key, so the list keeps item identity when the optional
            // sections above or below appear or disappear.
            item("header") {
                FreemiumComicDetailContentsHeader(uiState, onEvent)
            }
            if (!isPremium && uiState.banner != null) {
                item("banner") {
                    FreemiumComicDetailContentsBanner(uiState, onEvent)
                }
            }
            item("episodes") {
                FreemiumComicDetailContentsEpisodes(screenState, uiState, onEvent)
            }
            // An empty ranking adds no item at all, not an empty section.
            if (uiState.medalRanking.value.isNotEmpty()) {
                item("medal_ranking") {
                    FreemiumComicDetailMedalRankingItem(isPremium, uiState, onEvent)
                }
            }
            if (uiState.ticketRanking.value.isNotEmpty()) {
                item("ticket_ranking") {
                    FreemiumComicDetailTicketRankingItem(isPremium, uiState, onEvent)
                }
            }
            if (uiState.storeRanking.value.isNotEmpty()) {
                item("store_ranking") {
                    StoreRankingItem(isPremium, uiState, onEvent)
                }
            }
        }
    }
}
