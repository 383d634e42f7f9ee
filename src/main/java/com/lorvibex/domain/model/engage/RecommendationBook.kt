/*
 * Immutable record of a recommended book, with an optional closing time.
 */
package com.lorvibex.domain.model.engage

import java.util.Date

data class RecommendationBook(
    val key: String,
    val title: String,
    val authorName: String,
    val imageUrl: String,
    val closesAt: Date?,
)
