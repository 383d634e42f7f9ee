package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * rankingType is a plain String, so any value is accepted.
 */
data class RankingTypesEntity(
    @b_2("ranking_type")
    val rankingType: String,
    @b_2("ranking_name")
    val rankingName: String,
)
