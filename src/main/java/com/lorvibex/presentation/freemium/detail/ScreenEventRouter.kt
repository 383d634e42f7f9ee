/*
 * Intercepts two events before they reach the caller's callback. The all-episodes and
 * all-store-books events only switch screenType locally and are not passed on. Every other event
 * is passed through.
 */
package com.lorvibex.presentation.freemium.detail

private class ScreenEventRouter(
    private val screenState: FreemiumComicDetailScreenState,
    private val onEvent: (ViewEvent) -> Unit
) : (ViewEvent) -> Unit {

    override fun invoke(event: ViewEvent) {
        // apply returns the non-null event, so the elvis chain stops at the first match.
        event.takeIf { it == ViewEvent.OnClickAllEpisodes }
            ?.apply {
                screenState.screenType = ScreenType.EPISODES
            } ?: event.takeIf { it == ViewEvent.OnClickAllStoreBooks }
            ?.apply {
                screenState.screenType = ScreenType.STORE_BOOKS
            } ?: onEvent(event)
    }
}
