/*
 * Promotion point-back data; every field is required because none has a default.
 */
package com.lorvibex.presentation.freemium.common

data class PromotionPointBackEvent(
    val id: Int,
    val name: String,
    val pointBackPercentage: Int,
    val bannerImageUrl: String,
    val trackingId: String,
)
