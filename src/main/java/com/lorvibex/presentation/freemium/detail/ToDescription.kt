/*
 * Maps a Success job state to the UI description that ComicDetailDescription.convertUiState builds
 * from its entity; the first argument carries no data.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailViewModel.MainJobState

@Suppress("unused")
internal object ToDescription {
    suspend operator fun invoke(
        unit: Unit,
        jobState: MainJobState.Success
    ): ComicDetailDescription = ComicDetailDescription.convertUiState(
        jobState.entity
    )
}
