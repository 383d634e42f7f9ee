/*
 * Title name per bookTitleId, dropped once no browsed book uses it.
 */
package com.lorvibex.data.db.room.store.entity

data class BrowsedStoreBookTitleEntity(
    val bookTitleId: Int,
    val titleName: String,
)
