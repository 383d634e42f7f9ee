/*
 * Holds a browsed book's display fields and the time it was browsed; revenueModelType is the only
 * field that may be null.
 */
package com.lorvibex.data.db.room.freemium.entity

import com.lorvibex.domain.model.freemium.RevenueModelType

data class RecentBrowsedBookEntity(
    val key: String,
    val title: String,
    val imageUrl: String,
    val revenueModelType: RevenueModelType?,
    val publisher: String,
    val isWebtoon: Boolean,
    val browsedAt: Long,
)
