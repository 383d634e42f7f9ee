/*
 * Collector that turns each emitted footer into a full viewer UI state and forwards it to a
 * downstream collector. Every other input to the view model's createUiState is fixed at
 * construction, so only the footer changes between emissions. Each footer yields exactly one
 * state, in the order the footers arrive.
 */
package com.lorvibex.presentation.freemium.viewer

import com.lorvibex.data.entity.v2.FreemiumEpisodeDetailEntity
import com.lorvibex.domain.model.ProgressingMissionTask
import com.lorvibex.presentation.freemium.common.footer.FreemiumComicFooterUiModel
import com.lorvibex.utils.analytics.ReadingMethod
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNUSED")
class UiStateCollector<T>(
    private val downstream: FlowCollector<FreemiumViewerUiState>,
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
) : FlowCollector<T> by (
        FlowCollector {
            /**
             * The value is cast to FreemiumComicFooterUiModel without a check, so a value of any
             * other type throws ClassCastException here, before anything is emitted.
             */
            val footer = it as FreemiumComicFooterUiModel
            /**
             * This call suspends until the downstream collector has finished with the state.
             */
            downstream.emit(
                viewModel.createUiState(
                    entity = entity,
                    lastPageNumber = lastPageNumber,
                    footer = footer,
                    recommendationComics = recommendationComics,
                    readingMethod = readingMethod,
                    canRereadNextEpisode = canRereadNextEpisode,
                    availablePointBack = availablePointBack,
                    progressingMissionTask = progressingMissionTask,
                    viewerOpenedMessageList = viewerOpenedMessageList,
                    recentBrowsedBooks = recentBrowsedBooks,
                ),
            )
        }
    )
