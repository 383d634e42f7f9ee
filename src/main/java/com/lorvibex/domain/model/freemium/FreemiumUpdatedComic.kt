/*
 * Immutable record of one updated comic for display, holding an optional revenue model, new and
 * updated flags, and its update time.
 */
package com.lorvibex.domain.model.freemium

import java.util.Date

data class FreemiumUpdatedComic(
    val key: String,
    val title: String,
    val authorName: String,
    val imageUrl: String,
    val revenueModelType: RevenueModelType?,
    val isNew: Boolean,
    val isUpdated: Boolean,
    val isWebtoon: Boolean,
    val updateTime: Date,
    val updateDateText: String,
)
