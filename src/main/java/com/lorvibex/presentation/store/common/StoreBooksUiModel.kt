/*
 * Describes a titled section of store books with a show-all flag.
 */
package com.lorvibex.presentation.store.common

interface StoreBooksUiModel {
    val title: String
    val shouldShowAll: Boolean
    val bookItems: List<BookModel>
}
