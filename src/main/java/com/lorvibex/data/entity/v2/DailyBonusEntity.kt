/*
 * Gson model of a daily-bonus grant: the remaining count, the item type and its counts, plus the
 * current date and expiry kept as raw strings.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class DailyBonusEntity(
    @SerializedName("remaining_count") val remainingCount: Int,
    @SerializedName("current_date") val currentDate: String,
    @SerializedName("item_type") val itemType: ItemType,
    @SerializedName("item_count") val itemCount: Int,
    @SerializedName("total_item_count") val totalItemCount: Int,
    @SerializedName("expire_at") val expireAt: String
) {
    /**
     * The two item kinds the bonus can give; Gson reads each by its SerializedName string.
     */
    enum class ItemType(val value: String) {
        @SerializedName("premium_ticket")
        PREMIUM_TICKET("premium_ticket"),

        @SerializedName("time_saving_item")
        TIME_SAVING_ITEM("time_saving_item")
    }
}
