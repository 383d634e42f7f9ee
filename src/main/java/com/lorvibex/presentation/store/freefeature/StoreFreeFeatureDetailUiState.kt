/*
 * Immutable screen state for a free-feature detail page: loading and error flags, a heading, and
 * its list of titles.
 */
package com.lorvibex.presentation.store.freefeature

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

data class StoreFreeFeatureDetailUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val title: String = "",
    val titles: ImmutableList<Title> = emptyList<Title>().toImmutableList(),
) {
    /**
     * One title row; every field except titleId has an empty or zero default.
     */
    data class Title(
        val titleId: Int,
        val imageUrl: String = "",
        val title: String = "",
        val authorName: String = "",
        val freeVolumeCount: Int = 0,
    )
}
