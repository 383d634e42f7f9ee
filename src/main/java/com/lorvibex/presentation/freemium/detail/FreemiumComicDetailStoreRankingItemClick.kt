/*
 * Forwards a tapped store ranking item's URL string to onEvent as a ViewEvent.
 */
package com.lorvibex.presentation.freemium.detail

class FreemiumComicDetailStoreRankingItemClick(
    private val onEvent: (ViewEvent) -> Unit,
) : (String) -> Unit {
    override fun invoke(url: String) {
        onEvent(
            ViewEvent.OnClickStoreRankingItem(url)
        )
    }
}
