/*
 * Pairs a current comic key with an inheriting key and a non-null inheriting revenue model type.
 */
package com.lorvibex.data.db.room.freemium.entity

import com.lorvibex.domain.model.freemium.RevenueModelType

data class FreemiumInheritingComicEntity(
    val inheritingRevenueModelType: RevenueModelType,
    val inheritingKey: String,
    val currentKey: String,
)
