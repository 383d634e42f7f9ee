package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName as b_2

/**
 * Period bounds are optional and default to null, while nextPage and storeTitles are required.
 */
data class StoreRankingBookTitleWithRankingPeriodEntity(
    @b_2("next_page")
    val nextPage: Int,
    @b_2("store_titles")
    val storeTitles: List<StoreRankingBookTitleEntity>,
    @b_2("period_started_at")
    val periodStartedAt: String? = null,
    @b_2("period_ended_at")
    val periodEndedAt: String? = null
)
