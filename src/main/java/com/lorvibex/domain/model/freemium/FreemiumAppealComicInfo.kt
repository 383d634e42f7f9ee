/*
 * Immutable record of a promoted comic, with a nullable revenue model and a webtoon flag.
 */
package com.lorvibex.domain.model.freemium

data class FreemiumAppealComicInfo(
    val key: String,
    val title: String,
    val authorName: String,
    val imageUrl: String,
    val revenueModelType: RevenueModelType?,
    val isWebtoon: Boolean,
)
