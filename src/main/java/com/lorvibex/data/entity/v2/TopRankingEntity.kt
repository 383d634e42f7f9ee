package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * rankingType is a plain String, so any value is accepted unchecked.
 */
data class TopRankingEntity(
    @b_2("ranking_type")
    val rankingType: String,
    @b_2("ranking_name")
    val rankingName: String,
    @b_2("book_titles")
    val bookTitles: List<TopRankingBookTitleEntity>,
)
