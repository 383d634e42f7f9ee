/*
 * Lists the item kinds a limited-time gift can grant. Each @SerializedName gives the JSON string
 * Gson matches, and value holds the same string for use in code.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

enum class LimitedTimeGiftItemTypeEntity(val value: String) {
    @SerializedName("sp_medal")
    SP_MEDAL("sp_medal"),
    @SerializedName("point")
    POINT("point"),
    @SerializedName("time_saving_item")
    TIME_SAVING_ITEM("time_saving_item"),
    @SerializedName("premium_ticket")
    PREMIUM_TICKET("premium_ticket")

}
