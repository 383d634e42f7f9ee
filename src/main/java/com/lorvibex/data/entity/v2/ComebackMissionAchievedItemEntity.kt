/*
 * Reports one kind of earned item, with count and total_count read as plain integers.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class ComebackMissionAchievedItemEntity(
    @SerializedName("type")
    val type: Type,

    @SerializedName("count")
    val count: Int,

    @SerializedName("total_count")
    val totalCount: Int,
) {
    /**
     * Only "sp_medal" and "premium_ticket" map to constants.
     */
    enum class Type(val value: String) {
        @SerializedName("sp_medal")
        SP_MEDAL("sp_medal"),

        @SerializedName("premium_ticket")
        PREMIUM_TICKET("premium_ticket"),
    }
}
