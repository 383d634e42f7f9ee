/*
 * Immutable value for one point-back promotion event: its id and name, open and close times as
 * Long, tracking id, banner URL and book title entities.
 */
package com.lorvibex.domain.model.home

import com.lorvibex.data.entity.v2.TopPromotionPointBackEventBookTitleEntity

data class TopPromotionPointBackEventUiModel(
    val eventId: Int,
    val eventName: String,
    val opensAt: Long,
    val closesAt: Long,
    val trackingId: String,
    val bannerImageUrl: String,
    val bookTitles: List<TopPromotionPointBackEventBookTitleEntity>,
)
