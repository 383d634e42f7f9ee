/*
 * Gson model of a daily-bonus server-error body; its error string becomes one of three Error
 * constants.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class DailyBonusInternalServerErrorEntity(@SerializedName("error") val error: Error) {
    /**
     * Gson picks each constant by its SerializedName, and value holds the same wire string for use
     * as text.
     */
    enum class Error(val value: String) {
        @SerializedName("ADD_ITEM_INTERNAL_SERVER_ERROR")
        ADD_ITEM_INTERNAL_SERVER_ERROR("ADD_ITEM_INTERNAL_SERVER_ERROR"),

        @SerializedName("CONSISTENCY_ERROR")
        CONSISTENCY_ERROR("CONSISTENCY_ERROR"),

        @SerializedName("DAILY_BONUS_HISTORY_INTERNAL_SERVER_ERROR")
        DAILY_BONUS_HISTORY_INTERNAL_SERVER_ERROR("DAILY_BONUS_HISTORY_INTERNAL_SERVER_ERROR")
    }
}
