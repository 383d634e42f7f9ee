/*
 * Room row whose only column is its string primary key.
 */
package com.lorvibex.data.db.room.freemium.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class FreemiumUndoneBulkPurchaseEntity(
    @PrimaryKey
    val key: String,
)
