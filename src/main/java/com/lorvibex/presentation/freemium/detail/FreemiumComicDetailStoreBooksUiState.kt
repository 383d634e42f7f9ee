/*
 * Wraps the store book list for Compose, with its count fixed when the state is built.
 */
package com.lorvibex.presentation.freemium.detail

import androidx.compose.runtime.Immutable

@Immutable
data class FreemiumComicDetailStoreBooksUiState(
    val storeBooks: List<StoreBook> = listOf()
) {
    val totalStoreBooksCount = storeBooks.size
}
