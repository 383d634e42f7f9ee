/*
 * Holds an achieved item read from JSON as a count, a total count and a type, with the type parsed
 * into the nested enum.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class NewUserMissionV2AchievementAchievedItemEntity(
    @SerializedName("type")
    val type: Type,
    @SerializedName("count")
    val count: Int,
    @SerializedName("total_count")
    val totalCount: Int,
) {
    /**
     * Gson picks each constant by the string in its SerializedName annotation, and value holds
     * that same string for code that needs the wire form.
     */
    enum class Type(val value: String) {
        @SerializedName("sp_medal")
        SP_MEDAL("sp_medal"),
        @SerializedName("time_saving_item")
        TIME_SAVING_ITEM("time_saving_item"),
        @SerializedName("premium_ticket")
        PREMIUM_TICKET("premium_ticket"),
        @SerializedName("point")
        POINT("point"),
    }
}
