/*
 * Wraps one page of promotion events together with the next page number from the same response.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class PromotionEventsEntity(
    @SerializedName("promotion_events")
    val promotionEvents: List<PromotionEventEntity>,
    @SerializedName("next_page")
    val nextPage: Int,
)
