/*
 * Immutable snapshot the screen renders: loading and error flags, page name, title, background
 * colour as a Long, and a read-only item list.
 */
package com.lorvibex.presentation.richlp

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

data class RichLandingPageUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val name: String = "",
    val title: String = "",
    val backgroundColor: Long = 0,
    val itemList: ImmutableList<RichLandingPageItem> = emptyList<RichLandingPageItem>().toImmutableList(),
)
