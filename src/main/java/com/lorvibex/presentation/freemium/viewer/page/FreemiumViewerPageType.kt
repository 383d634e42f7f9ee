/*
 * Flat tag for each viewer page kind, obtained by calling FreemiumViewerPageType(page) through the
 * companion's invoke operator, so code can switch on a simple enum instead of the page classes.
 */
package com.lorvibex.presentation.freemium.viewer.page

enum class FreemiumViewerPageType {
    MANGA,
    DOUBLE_MANGA,
    GUIDANCE,
    AD,
    FULLSCREEN_AD,
    PICKUP_COMIC,
    LAST,
    LAST_FOR_MEDAL_LAST_EPISODE,
    ;

    companion object {
        // Sealed interface なので when のブランチはコンパイル時に網羅されていることが保証されている
        operator fun invoke(page: FreemiumViewerPage): FreemiumViewerPageType {
            return when (page) {
                is FreemiumViewerMangaPage -> MANGA
                is FreemiumViewerDoubleMangaPage -> DOUBLE_MANGA
                is GuidancePage -> GUIDANCE
                // Branches without is compare against a single object instance by equality rather
                // than testing the type.
                FreemiumViewerAdPage -> AD
                FreemiumViewerFullScreenAdPage -> FULLSCREEN_AD
                is FreemiumViewerPickupComicPage -> PICKUP_COMIC
                is FreemiumViewerLastPage -> LAST
                is FreemiumViewerLastPageForMedalLastEpisode -> LAST_FOR_MEDAL_LAST_EPISODE
            }
        }
    }
}
