/*
 * Gathers one episode's comic, pickup, lead and medal values into a single data class with value
 * equality and copy; only key, title, episode number, publisher and the medal list are required.
 */
package com.lorvibex.presentation.freemium.viewer

import kotlinx.collections.immutable.ImmutableList
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.utils.analytics.ReadingMethod

data class AnalyticsParams(
    val key: String,
    val comicTitle: String,
    val episodeNumber: Int,
    val revenueModelType: RevenueModelType?,
    val publisher: String,
    val pickupComicKey: String?,
    val pickupComicImageUrl: String?,
    val pickupComicRevenueModelType: RevenueModelType?,
    val readingMethod: ReadingMethod?,
    val leadImageUrl: String?,
    val leadTransitionUrl: String?,
    val medalLastEpisodeUiModel: ImmutableList<FreemiumViewerLastPageForMedalLastEpisodeUiModel>
)
