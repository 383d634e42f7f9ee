/*
 * Immutable screen state for a store title's detail view, holding load flags, title metadata, two
 * book lists, three recommendation lists and coin and point balances. Every property has a
 * default, so an empty instance is valid before data arrives.
 */
package com.lorvibex.presentation.store.booklist

import com.lorvibex.presentation.home.genrefeature.common.BookTitle
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The loading, empty and error flags are independent booleans, and nothing here stops more than
 * one from being true at once.
 */
data class StoreTitleDetailUiState(
    val isLoading: Boolean = false,
    val isEmpty: Boolean = false,
    val isError: Boolean = false,
    val titleId: Int = 0,
    val imageUrl: String = "",
    val title: String = "",
    val author: String = "",
    val publisher: String = "",
    val label: String? = null,
    val totalVolume: Int = 0,
    val isComplete: Boolean = false,
    val isCampaign: Boolean = false,
    val isDiscount: Boolean = false,
    val sortOrder: SortOrder = SortOrder.ASC,
    val isAllVolumesTapped: Boolean = false,

    val originalBookList: ImmutableList<StoreTitleContent> = persistentListOf(),
    val displayBookList: ImmutableList<StoreTitleContent> = persistentListOf(),

    val storeRanking: ImmutableList<BookTitle> = persistentListOf(),
    val authorTitles: ImmutableList<BookTitle> = persistentListOf(),
    val recentBrowsedContents: ImmutableList<BookTitle> = persistentListOf(),

    val coinCount: Int = 0,
    val pointCount: Int = 0,
) {
    // True when any book of the title is marked as new; not part of equals/hashCode/copy.
    val isNew: Boolean = originalBookList.any { content -> content.isNew }

    /**
     * Declared sort direction of the title's books, defaulting to ASC in the state above.
     */
    enum class SortOrder {
        ASC, DESC
    }
}
