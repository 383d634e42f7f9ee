/*
 * Room row for a cached home message; name is the primary key, and opensAt, closesAt and position
 * choose which message gets shown.
 */
package com.lorvibex.data.db.room.homemessage.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(
    tableName = "cached_home_messages",
)
data class CachedHomeMessageEntity(
    @PrimaryKey
    val name: String,
    @ColumnInfo(name = "imageUrl")
    val imageUrl: String,
    @ColumnInfo(name = "url")
    val url: String,
    @ColumnInfo(name = "opensAt")
    val opensAt: Date,
    @ColumnInfo(name = "closesAt")
    val closesAt: Date?,
    @ColumnInfo(name = "position")
    val position: Int,
)
