/*
 * Holds the store books for this state; storeBookCount is taken from the list once, at
 * construction.
 */
package com.lorvibex.presentation.freemium.detail.storebooks

import androidx.compose.runtime.Stable
import com.lorvibex.presentation.freemium.detail.StoreBook

@Stable
data class FreemiumComicDetailStoreBooksUiState(
    val storeBooks: List<StoreBook> = emptyList(),
) {
    val storeBookCount: Int = storeBooks.size
}
