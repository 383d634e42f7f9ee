/*
 * When clicked, sets screenState.episodePageType to the EpisodePageType entry at the stored
 * position.
 */
package com.lorvibex.presentation.freemium.detail

class EpisodePageTypeSelectAction(
    private val screenState: FreemiumComicDetailScreenState,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        // An index outside 0 until EpisodePageType.values().size makes this throw on click.
        screenState.episodePageType = EpisodePageType.values()[index]
    }
}
