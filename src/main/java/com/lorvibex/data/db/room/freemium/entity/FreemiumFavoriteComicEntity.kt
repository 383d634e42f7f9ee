/*
 * Pairs a comic key with the Long value recorded as favorAt.
 */
package com.lorvibex.data.db.room.freemium.entity

data class FreemiumFavoriteComicEntity(
    val key: String,
    val favorAt: Long,
)
