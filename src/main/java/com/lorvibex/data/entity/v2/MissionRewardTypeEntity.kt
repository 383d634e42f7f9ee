/*
 * Lists the reward kinds a mission can grant.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

enum class MissionRewardTypeEntity(val value: String) {
    @SerializedName("time_saving_item")
    TIME_SAVING_ITEM("time_saving_item"),

    @SerializedName("point")
    POINT("point"),

    @SerializedName("sp_medal")
    SP_MEDAL("sp_medal"),
}
