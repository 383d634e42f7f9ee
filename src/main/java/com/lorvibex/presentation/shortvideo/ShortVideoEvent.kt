/*
 * Defines the closed set of actions the short-video screen reports to its activity, as singleton
 * objects or data classes carrying a page or key.
 */
package com.lorvibex.presentation.shortvideo

sealed interface ShortVideoEvent {
    data object OnBack : ShortVideoEvent
    data object OnDismissTutorial : ShortVideoEvent
    data object OnToggleMute : ShortVideoEvent
    data class OnPageChanged(val page: Int) : ShortVideoEvent
    data object OnRetryList : ShortVideoEvent
    data object OnVideoLoadError : ShortVideoEvent
    data object OnRetryVideo : ShortVideoEvent
    /**
     * The key given to the view model, or, for OnReadFreeClick, also to the comic detail screen.
     */
    data class OnVideoStart(val key: String) : ShortVideoEvent
    data object OnVideoComplete : ShortVideoEvent
    data class OnReadFreeClick(val key: String) : ShortVideoEvent
    data class OnFavoriteClick(val key: String) : ShortVideoEvent
    data object OnScrollCommandConsumed : ShortVideoEvent
}
