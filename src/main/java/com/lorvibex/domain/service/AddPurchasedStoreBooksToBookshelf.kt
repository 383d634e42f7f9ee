/*
 * Adds purchased titles to the store bookshelf, keeping only those whose titleId, as text, matches
 * an inherited title id.
 */
package com.lorvibex.domain.service

import com.lorvibex.data.entity.store.StoreBookPurchaseHistoryEntity

internal suspend fun UserServiceImpl.addPurchasedStoreBooksToBookshelf(
    purchasedStoreBooks: List<StoreBookPurchaseHistoryEntity>,
) {
    val inheritTitleIds = storeBookshelfService.findInheritedStoreBookshelfTitles()
    val titleIds = purchasedStoreBooks.map { it.titleId }
    // distinct collapses duplicate purchases of one title into a single entry.
    val inheritTitles = inheritTitleIds.flatMap { id ->
        titleIds.filter { it.toString() == id }
    }.distinct()
    storeBookshelfService.addStoreBookTitlesToBookshelf(inheritTitles)
}
