/*
 * Combines a favorite comic's key, nullable revenue model type, favorAt date, title and image URL
 * with three flags: new, updated and webtoon.
 */
package com.lorvibex.data.db.room.freemium.entity

import com.lorvibex.domain.model.freemium.RevenueModelType
import java.util.Date

data class FreemiumFavoriteComicWithUpdateInfoEntity(
    val key: String,
    val revenueModelType: RevenueModelType?,
    val favorAt: Date,
    val title: String,
    val imageUrl: String,
    val isNew: Boolean,
    val isUpdated: Boolean,
    val isWebtoon: Boolean,
)
