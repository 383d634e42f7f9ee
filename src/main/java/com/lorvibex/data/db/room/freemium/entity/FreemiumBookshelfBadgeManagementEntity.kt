/*
 * Room table row holding whether the bookshelf badge is visible and when the bookshelf tab was
 * opened, under a caller-chosen id.
 */
package com.lorvibex.data.db.room.freemium.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "freemium_bookshelf_badge_management")
data class FreemiumBookshelfBadgeManagementEntity(
    @PrimaryKey(autoGenerate = false)
    val id: Int,
    val visibleBadge: Boolean,
    val bookshelfTabOpenedAt: Long,
)
