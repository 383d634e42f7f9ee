package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * One page of events. nextPage is a non-null Int, so it always holds a value.
 */
data class PromotionEventsEntity(
    @b_2("promotion_events")
    val promotionEvents: List<PromotionEventEntity>,
    @b_2("next_page")
    val nextPage: Int,
)
