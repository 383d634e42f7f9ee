/*
 * Immutable bundle of free and store comic item lists, the next page number and a refreshed flag.
 */
package com.lorvibex.presentation.searchresult

import com.lorvibex.presentation.common.item.ComicForListItem

data class Items(
    val nextPage: Int,
    val freeBooks: List<ComicForListItem>,
    val storeBooks: List<ComicForListItem>,
    val refreshed: Boolean,
)
