/*
 * Holds one immutable snapshot of the viewer screen's state as a data class whose every property
 * has a default. A no-argument instance is a valid starting state, and changes are made by
 * building new instances with copy rather than by mutating fields.
 */
package com.lorvibex.presentation.freemium.viewer

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

import com.lorvibex.domain.model.ProgressingMissionTask
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.domain.value.NewUserMissionProgress
import com.lorvibex.presentation.freemium.common.PromotionPointBackEvent
import com.lorvibex.presentation.home.genrefeature.common.BookTitle

/**
 * In the default state, the two ad flags start true while every other Boolean starts false.
 * Optional values such as revenueModelType and pointBackPercentage start null, and the page and
 * book collections start empty. The comment count is kept as display text, starting at "0", and
 * newUserMissionProgress starts at INVALID.
 */
data class FreemiumViewerUiState(
  val isLoading: Boolean = false,
  val key: String = "",
  val title: String = "",
  val episodeTitle: String = "",
  val episodeNumber: Int = 0,
  val revenueModelType: RevenueModelType? = null,
  val isWebtoon: Boolean = false,
  val pagesCollection: FreemiumViewerPagesCollection = FreemiumViewerPagesCollection(emptyList()),
  val canShowAd: Boolean = true,
  val canShowViewerOpenedAd: Boolean = true,
  val commentCountText: String = "0",
  val doesNextEpisodeExist: Boolean = false,
  val doesPrevEpisodeExist: Boolean = false,
  val analyticsParams: AnalyticsParams? = null,
  val lastPageNumber: Int = 0,
  val isLastEpisode: Boolean = false,
  val isCompleteTitle: Boolean = false,
  val shouldShowCoinPurchaseLeadDialog: Boolean = false,
  val newUserMissionProgress: NewUserMissionProgress = NewUserMissionProgress.INVALID,
  val promotionPointBackEvent: PromotionPointBackEvent? = null,
  val availablePromotionPointBackEvents: Boolean = false,
  val pointBackPercentage: Int? = null,
  val progressingMissionTask: ProgressingMissionTask? = null,
  val recentBrowsedBooks: ImmutableList<BookTitle> = persistentListOf(),
)
