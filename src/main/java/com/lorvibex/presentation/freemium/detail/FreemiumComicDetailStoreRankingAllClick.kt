/*
 * Turns a no-argument callback into a see-all event for the store-book ranking.
 */
package com.lorvibex.presentation.freemium.detail

class FreemiumComicDetailStoreRankingAllClick(
    private val onEvent: (ViewEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(ViewEvent.OnClickAllRanking(RankingType.STORE_BOOK))
    }
}
