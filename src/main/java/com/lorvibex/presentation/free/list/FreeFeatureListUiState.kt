/*
 * Holds what the free-feature list screen draws. The four overridden fields meet the shared book
 * list contract, while title and isRefreshing feed only the top bar and the swipe-refresh wrapper.
 */
package com.lorvibex.presentation.free.list

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import com.lorvibex.presentation.common.compose.section.BooksListUiState
import com.lorvibex.presentation.common.item.ComicForListUiModel

data class FreeFeatureListUiState(
    override val isLoading: Boolean = false,
    override val isError: Boolean = false,
    override val imageUrl: String? = null,
    override val comicForListUiModels: ImmutableList<ComicForListUiModel> = persistentListOf(),
    val title: String = "",
    val isRefreshing: Boolean = false,
) : BooksListUiState
