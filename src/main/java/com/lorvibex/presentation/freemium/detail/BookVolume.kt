/*
 * A plain value pairing a volume number and image URL with its episodes.
 */
package com.lorvibex.presentation.freemium.detail

data class BookVolume(
    val volume: Int,
    val imageUrl: String,
    val episodes: List<Episode>
)
