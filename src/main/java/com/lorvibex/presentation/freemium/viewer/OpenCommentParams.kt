/*
 * Carries book and episode data for opening comments; the revenue model type may be null.
 */
package com.lorvibex.presentation.freemium.viewer

import com.lorvibex.domain.model.freemium.RevenueModelType

data class OpenCommentParams(
    val key: String,
    val bookTitle: String,
    val episodeNumber: Int,
    val revenueModelType: RevenueModelType?,
    val episodeTitle: String,
)
