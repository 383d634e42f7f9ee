/*
 * Carries a recommended comic's key, title, author name, image URL and an optional closesAt value.
 */
package com.lorvibex.data.db.room.freemium.entity

data class FreemiumEntertainmentSpaceRecommendationComicEntity(
    val key: String,
    val title: String,
    val authorName: String,
    val imageUrl: String,
    val closesAt: Long?,
)
