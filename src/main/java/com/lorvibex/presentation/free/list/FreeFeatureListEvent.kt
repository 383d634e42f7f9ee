/*
 * Lists the user actions that the free-feature list screen reports upward, with BookClicked
 * carrying the tapped item.
 */
package com.lorvibex.presentation.free.list

import com.lorvibex.presentation.common.item.ComicForListUiModel

sealed interface FreeFeatureListEvent {
    data object RetryClicked : FreeFeatureListEvent
    data class BookClicked(val uiModel: ComicForListUiModel) : FreeFeatureListEvent
    data object NavigationIconClicked : FreeFeatureListEvent
    data object Refresh : FreeFeatureListEvent
}
