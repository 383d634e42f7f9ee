/*
 * Immutable display data for one manga card; the no-argument constructor sets every field to an
 * empty string.
 */
package com.lorvibex.presentation.home.onboard

import androidx.compose.runtime.Immutable

@Immutable
data class GenreDetailManga(
    val key: String,
    val title: String,
    val imageUrl: String,
    val url: String,
    val description: String,
    val trackingId: String
) {
    constructor() : this("", "", "", "", "", "")
}
