/*
 * Gson model of one page of ranked store titles, with the next page number and an optional ranking
 * period kept as raw strings.
 */
package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName

data class StoreRankingBookTitleWithRankingPeriodEntity(
    @SerializedName("next_page")
    val nextPage: Int,
    @SerializedName("store_titles")
    val storeTitles: List<StoreRankingBookTitleEntity>,
    @SerializedName("period_started_at")
    val periodStartedAt: String? = null,
    @SerializedName("period_ended_at")
    val periodEndedAt: String? = null
)
