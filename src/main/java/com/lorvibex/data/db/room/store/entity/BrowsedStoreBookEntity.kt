/*
 * One browsed-book row that implements the domain BrowsedStoreBook interface directly, so DAO
 * results need no mapping; bookTitleId links it to a title row.
 */
package com.lorvibex.data.db.room.store.entity

import com.lorvibex.domain.model.store.detail.BrowsedStoreBook
import java.util.Date

data class BrowsedStoreBookEntity(
    override val contentId: String,
    override val bookTitleId: Int,
    override val fullName: String,
    override val volume: Int,
    override val permitStart: Date,
    override val permitEnd: Date,
    override val imageUrl: String,
    override val browsedAt: Date
) : BrowsedStoreBook
