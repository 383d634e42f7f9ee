/*
 * Pairs a comic key with an episode number and a page number.
 */
package com.lorvibex.data.db.room.freemium.entity

data class FreemiumEpisodeLastPageNumberEntity(
    val key: String,
    val episodeNumber: Int,
    val pageNumber: Int,
)
