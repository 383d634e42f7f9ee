/*
 * Records one browsed book with display details, a browsedAt Long and a revenueModelType that may
 * be null.
 */
package com.lorvibex.domain.model

import com.lorvibex.domain.model.freemium.RevenueModelType

data class RecentBrowsedBook(
    val key: String,
    val title: String,
    val imageUrl: String,
    val revenueModelType: RevenueModelType?,
    val publisher: String,
    val isWebtoon: Boolean,
    val browsedAt: Long
)
