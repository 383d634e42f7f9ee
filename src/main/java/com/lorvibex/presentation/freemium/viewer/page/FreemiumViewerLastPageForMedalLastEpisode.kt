/*
 * Alternative last page that carries the comic title and an optional immutable UI model list;
 * unlike FreemiumViewerLastPage, its message resource is passed in directly.
 */
package com.lorvibex.presentation.freemium.viewer.page

import androidx.annotation.StringRes
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerLastPageForMedalLastEpisodeUiModel

data class FreemiumViewerLastPageForMedalLastEpisode(
    val commentCount: Int,
    val comicTitle: String,
    val immutableUiModels: kotlinx.collections.immutable.ImmutableList<FreemiumViewerLastPageForMedalLastEpisodeUiModel>?,
    @StringRes
    val messageForLastEpisode: Int,
) : FreemiumViewerPage
