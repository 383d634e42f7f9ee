/*
 * Describes an error body whose one "error" string Gson reads into an Error constant, so callers
 * can branch on why a bulk episode purchase was refused, such as too few coins or points or a
 * price mismatch.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class BulkPurchaseEpisodesBadRequestErrorEntity(
    @SerializedName("error")
    val error: Error
) {
    /**
     * Each constant's value repeats its serialized name, so value gives back the exact wire
     * string; the match is case-sensitive.
     */
    enum class Error(val value: String) {
        @SerializedName("NO_REVENUE_MODEL")
        NO_REVENUE_MODEL("NO_REVENUE_MODEL"),
        @SerializedName("OVER_EPISODE_COUNT_LIMIT")
        OVER_EPISODE_COUNT_LIMIT("OVER_EPISODE_COUNT_LIMIT"),
        @SerializedName("INCLUDE_FREE_EPISODE")
        INCLUDE_FREE_EPISODE("INCLUDE_FREE_EPISODE"),
        @SerializedName("INCLUDE_PURCHASED_EPISODE")
        INCLUDE_PURCHASED_EPISODE("INCLUDE_PURCHASED_EPISODE"),
        @SerializedName("NOT_ENOUGH_POINT")
        NOT_ENOUGH_POINT("NOT_ENOUGH_POINT"),
        @SerializedName("NOT_ENOUGH_COIN")
        NOT_ENOUGH_COIN("NOT_ENOUGH_COIN"),
        @SerializedName("MISMATCH_TOTAL_EPISODE_PRICE")
        MISMATCH_TOTAL_EPISODE_PRICE("MISMATCH_TOTAL_EPISODE_PRICE"),
        @SerializedName("NO_POINT_BACK_EVENT")
        NO_POINT_BACK_EVENT("NO_POINT_BACK_EVENT"),
    }
}
