/*
 * Groups the callbacks that a freemium viewer screen calls for user actions such as navigation,
 * episode paging and button taps, so the screen holds no logic of its own and its owner supplies
 * every handler.
 */
package com.lorvibex.presentation.freemium.viewer

import com.lorvibex.presentation.home.genrefeature.common.BookTitle

/**
 * Data class equality compares each lambda by reference, so an instance rebuilt with fresh lambdas
 * is unequal to the previous one.
 */
data class FreemiumViewerScreenEvents(
    val navigateUp: () -> Unit,
    val onLastPageCreated: () -> Unit,
    val onGuideImageClicked: (referenceId: String) -> Unit,
    val onReadNowButtonClicked: (referenceId: String) -> Unit,
    val onReadLaterButtonClicked: (referenceId: String) -> Unit,
    val onWebtoonComicItemClicked: (comic: FreemiumViewerWebtoonComicUiModel) -> Unit,
    val onTwitterButtonClicked: () -> Unit,
    val onLineButtonClicked: () -> Unit,
    val onCommentButtonClicked: () -> Unit,
    val onFavoriteButtonClicked: () -> Unit,
    val onSearchButtonClicked: () -> Unit,
    val onReadNextEpisodeButtonClicked: () -> Unit,
    val onReadPrevEpisodeButtonClicked: () -> Unit,
    val onAddCoinsButtonClicked: () -> Unit,
    val onRecommendComicClicked: (FreemiumViewerLastPageForMedalLastEpisodeUiModel) -> Unit,
    val onRecentBrowsedTitleItemClicked: (BookTitle) -> Unit,
)
