/*
 * Describes a recommended title: key, name, revenue model, image URL and link URL.
 */
package com.lorvibex.domain.model

import com.lorvibex.domain.model.freemium.RevenueModelType

data class ComebackMissionRecommendedTitle(
    val key: String,
    val title: String,
    val revenueType: RevenueModelType,
    val imageUrl: String,
    val url: String,
)
