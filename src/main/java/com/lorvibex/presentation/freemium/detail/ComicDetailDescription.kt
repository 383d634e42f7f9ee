/*
 * Immutable bottom-sheet UI state describing a comic title, built from the title detail entity
 * through convertUiState.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.data.entity.v2.FreemiumBookTitleDetailEntity
import com.lorvibex.presentation.common.compose.LorviBexBottomSheetUiState

/**
 * Every field defaults to an empty string or null, so a no-argument instance is a blank state.
 */
data class ComicDetailDescription(
    val title: String = "",
    val packageImageUrl: String = "",
    val author: String = "",
    val publisher: String = "",
    val description: String = "",
    val series: FreemiumComicDetailSeries? = null,
) : LorviBexBottomSheetUiState {
    companion object {
        /**
         * A null publisher or description becomes "". Series stays null when the entity has none;
         * otherwise its name and pathname are passed into FreemiumComicDetailSeries.
         */
        fun convertUiState(entity: FreemiumBookTitleDetailEntity): ComicDetailDescription {
            return ComicDetailDescription(
                title = entity.title,
                author = entity.authorName,
                packageImageUrl = entity.imageUrl,
                publisher = entity.publisherName ?: "",
                description = entity.description ?: "",
                series = entity.series?.run {
                    FreemiumComicDetailSeries(
                        seriesName = name,
                        pathName = pathname
                    )
                }
            )
        }
    }
}
