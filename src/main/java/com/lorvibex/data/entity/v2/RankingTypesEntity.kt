/*
 * Pairs a ranking type string with its ranking name, as Gson reads them.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class RankingTypesEntity(
    @SerializedName("ranking_type")
    val rankingType: String,
    @SerializedName("ranking_name")
    val rankingName: String,
)
