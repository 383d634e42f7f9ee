/*
 * Events the detail screen passes to onEvent: a retry after an error, a navigation icon tap, and a
 * tapped item's Title.
 */
package com.lorvibex.presentation.store.freefeature

/**
 * {@link StoreFreeFeatureDetailScreen} から通知されるイベント一覧
 */
internal sealed interface StoreFreeFeatureDetailEvent {
  data object RetryButtonClicked : StoreFreeFeatureDetailEvent
  data object NavigationIconClicked : StoreFreeFeatureDetailEvent
  data class ItemClicked(val title: StoreFreeFeatureDetailUiState.Title) :
    StoreFreeFeatureDetailEvent
}
