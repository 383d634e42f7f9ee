/*
 * Pairs a key with an episode number; data-class equality compares both fields.
 */
package com.lorvibex.data.db.room.freemium.entity

data class FreemiumPostedCommentEpisodeEntity(
    val key: String,
    val episodeNumber: Int,
)
