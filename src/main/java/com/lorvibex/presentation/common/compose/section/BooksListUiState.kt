/*
 * Read-only state a books list screen needs: loading and error flags, an optional banner URL and
 * comic rows.
 */
package com.lorvibex.presentation.common.compose.section

import kotlinx.collections.immutable.ImmutableList
import com.lorvibex.presentation.common.item.ComicForListUiModel

interface BooksListUiState {
    val isLoading: Boolean
    val isError: Boolean
    val imageUrl: String?
    val comicForListUiModels: ImmutableList<ComicForListUiModel>
}
