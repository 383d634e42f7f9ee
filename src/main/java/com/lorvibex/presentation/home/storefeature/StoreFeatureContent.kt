/*
 * Groups a feature's title and path name with its books, empty by default.
 */
package com.lorvibex.presentation.home.storefeature

data class StoreFeatureContent(
    val title: String = "",
    val pathName: String = "",
    val storeBooks: List<StoreBook> = emptyList(),
)
