/*
 * Flow that maps each footer from the upstream flow to a viewer UI state by calling the view
 * model's createUiState with fixed episode data and the incoming footer. Like the map flow it
 * delegates to, nothing runs until it is collected, and each collection collects the upstream
 * again.
 */
package com.lorvibex.presentation.freemium.viewer

import com.lorvibex.data.entity.v2.FreemiumEpisodeDetailEntity
import com.lorvibex.domain.model.ProgressingMissionTask
import com.lorvibex.presentation.freemium.common.footer.FreemiumComicFooterUiModel
import com.lorvibex.utils.analytics.ReadingMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Every constructor argument except upstream is captured once, so any change to the entity, page
 * count, recommendations or other inputs needs a new UiStateFlow.
 */
@Suppress("UNCHECKED_CAST")
class UiStateFlow(
    private val upstream: Flow<FreemiumComicFooterUiModel>,
    private val viewModel: FreemiumViewerViewModel,
    private val entity: FreemiumEpisodeDetailEntity,
    private val lastPageNumber: Int,
    private val recommendationComics: List<RecommendationComicUiModel>,
    private val readingMethod: ReadingMethod,
    private val canRereadNextEpisode: Boolean,
    private val availablePointBack: Boolean,
    private val progressingMissionTask: ProgressingMissionTask?,
    private val viewerOpenedMessageList: List<ViewerOpenedMessage>,
    private val recentBrowsedBooks: List<RecentBrowsedBook>,
) : Flow<FreemiumViewerUiState> by (upstream.map {
    // {  FreemiumComicFooterUiModel -> FreemiumViewerUiState}
    viewModel.createUiState(
        entity = entity,
        lastPageNumber = lastPageNumber,
        footer = it,
        recommendationComics = recommendationComics,
        readingMethod = readingMethod,
        canRereadNextEpisode = canRereadNextEpisode,
        availablePointBack = availablePointBack,
        progressingMissionTask = progressingMissionTask,
        viewerOpenedMessageList = viewerOpenedMessageList,
        recentBrowsedBooks = recentBrowsedBooks,
    )
})
