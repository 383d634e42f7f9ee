/*
 * Sealed set of store top section kinds; only Feature and Genre carry data, and as plain classes
 * they compare by reference.
 */
package com.lorvibex.domain.model.store.top

import java.util.Date

sealed class StoreTopBooksType {
    class Feature(
        val title: String,
        val position: Int,
        val opensAt: Date,
        val closesAt: Date,
        val pathName: String
    ) : StoreTopBooksType()

    object Original : StoreTopBooksType()

    object Ranking : StoreTopBooksType()

    object Media : StoreTopBooksType()

    object New : StoreTopBooksType()

    class Genre(
        val name: String,
        val rankingType: String
    ) : StoreTopBooksType()
}
