/*
 * Immutable display data for a recommended book, where closesAt may be null.
 */
package com.lorvibex.domain.model.entertainmentspace

import java.util.Date

data class RecommendationBook(
    val key: String,
    val title: String,
    val authorName: String,
    val imageUrl: String,
    val closesAt: Date?,
)
