/*
 * Holds a suspend mapper that builds OpenCommentParams from an episode entity. It copies the key,
 * titles and episode number, asks the view model for the revenue model type and ignores the Unit
 * argument.
 */
package com.lorvibex.presentation.freemium.viewer

import com.lorvibex.data.entity.v2.FreemiumEpisodeDetailEntity
import kotlin.Unit

internal class OpenCommentParamsMapper constructor(
    private val viewModel: FreemiumViewerViewModel,
) {
    val mapper: suspend (Unit, FreemiumEpisodeDetailEntity) -> OpenCommentParams =
        { _, entity ->
            OpenCommentParams(
                key = entity.key,
                bookTitle = entity.bookTitle,
                episodeNumber = entity.episodeNumber,
                revenueModelType = viewModel.getRevenueModelType(entity),

                episodeTitle = entity.episodeTitle,
            )
        }
}
