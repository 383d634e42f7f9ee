/*
 * Holds the immutable screen state for one series' book list, filling the shared BooksListUiState
 * loading, error, image and list fields and adding the series title.
 */
package com.lorvibex.presentation.series

import com.lorvibex.presentation.common.compose.section.BooksListUiState
import com.lorvibex.presentation.common.item.ComicForListUiModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class SeriesListUiState(
    override val isLoading: Boolean = false,
    override val isError: Boolean = false,
    override val imageUrl: String? = null,
    override val comicForListUiModels: ImmutableList<ComicForListUiModel> = persistentListOf(),
    val title: String = "",
) : BooksListUiState
