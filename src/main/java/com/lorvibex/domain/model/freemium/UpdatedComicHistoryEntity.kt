/*
 * Holds one history record of an updated comic, whose revenue model may be absent.
 */
package com.lorvibex.domain.model.freemium

import java.util.Date

data class UpdatedComicHistoryEntity(
    val key: String,
    val title: String,
    val imageUrl: String,
    val updateTime: Date,
    val revenueModelType: RevenueModelType?,
)
