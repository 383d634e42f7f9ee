/*
 * Room row that flattens FreemiumUpdatedComic into columns, and all of those columns together form
 * the primary key.
 */
package com.lorvibex.data.db.room.freemium.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lorvibex.domain.model.freemium.FreemiumUpdatedComic

@Entity
data class FreemiumUpdatedComicEntity(
    @PrimaryKey
    @Embedded
    val updatedComic: FreemiumUpdatedComic,
)
