/*
 * Room table row for one appeal comic, keyed by a caller-supplied string; revenueModelType is
 * nullable, so a row may carry no revenue model.
 */
package com.lorvibex.data.db.room.freemium.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lorvibex.domain.model.freemium.RevenueModelType

@Entity(tableName = "freemium_appeal_comic")
data class AppealComicEntity(
    @PrimaryKey(autoGenerate = false)
    val key: String,
    val title: String,
    val authorName: String,
    val imageUrl: String,
    val revenueModelType: RevenueModelType?,
    val isWebtoon: Boolean,
)
