/*
 * Gson fills five separate ranked lists from the keys medal, charge, rapid_rise, view_count and
 * for_women, each holding HomeRankingFreeBookTitleEntity items.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class RankingFreeBookTitlesEntity(
    @SerializedName("medal") val medal: List<HomeRankingFreeBookTitleEntity>,
    @SerializedName("charge") val charge: List<HomeRankingFreeBookTitleEntity>,
    @SerializedName("rapid_rise") val rapidRise: List<HomeRankingFreeBookTitleEntity>,
    @SerializedName("view_count") val viewCount: List<HomeRankingFreeBookTitleEntity>,
    @SerializedName("for_women") val forWomen: List<HomeRankingFreeBookTitleEntity>
)
