/*
 * Stores, under an integer id, whether a badge is visible and an opened date.
 */
package com.lorvibex.data.db.room.freemium.entity

import java.util.Date

data class FreemiumFavoriteTabBadgeManagementEntity(
    val id: Int,
    val visibleBadge: Boolean,
    val openedDate: Date,
)
