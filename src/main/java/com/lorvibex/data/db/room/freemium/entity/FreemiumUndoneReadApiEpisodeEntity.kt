/*
 * Room row that pairs an episode number and a FreemiumComicReadType with a unique string key.
 */
package com.lorvibex.data.db.room.freemium.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lorvibex.domain.service.FreemiumComicReadType

@Entity
data class FreemiumUndoneReadApiEpisodeEntity(
    @PrimaryKey
    val key: String,
    val episodeNumber: Int,
    val readType: FreemiumComicReadType,
)
