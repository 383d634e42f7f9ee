/*
 * Groups a list of StoreTopTitle entries under one StoreTopBooksType.
 */
package com.lorvibex.domain.model.store.top

data class StoreTopTitles(
    val type: StoreTopBooksType,
    val books: List<StoreTopTitle>
)
