/*
 * Groups the books of one store top section under its section type.
 */
package com.lorvibex.domain.model.store.top

data class StoreTopBooks(
    val type: StoreTopBooksType,
    val books: List<StoreTopBook>
)
