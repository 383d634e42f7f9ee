/*
 * Forwards the clicked index to onEvent as ViewEvent.OnClickReadNextEpisode carrying that same
 * index.
 */
package com.lorvibex.presentation.freemium.detail

class ReadNextEpisodeClickAction(
    private val onEvent: (event: ViewEvent) -> Unit,
) : (index: Int) -> Unit {
    override fun invoke(index: Int) {
        onEvent(ViewEvent.OnClickReadNextEpisode(index))
    }
}
