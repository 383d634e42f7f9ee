/*
 * Describes the JSON body of a bad-request reply to reading an episode with medals, which Gson
 * fills in. The error field takes one of the Error codes, and reason, when sent, takes one of the
 * Reason codes. Each constant's @SerializedName string is the exact text matched in the JSON. The
 * value field holds that same text for code that needs the string back.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this class by reflection, so the Kotlin default for reason is not applied. An absent
 * reason key still leaves reason null, and an error string that matches no Error entry also comes
 * out as null.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
data class FreemiumMedalReadEpisodeBadRequestErrorEntity(
    @SerializedName("error") val error: Error,

    @SerializedName("reason") val reason: Reason? = null

) {

    /**
     *
     * Values: INVALID_PARAMETER,CAN_NOT_READ_EPISODE,NOT_ENOUGH_COIN,NOT_ENOUGH_POINT,NO_POINT_BACK_EVENT,UNKNOWN_ERROR
     */
    @Suppress("unused")
    enum class Error(val value: String) {

        /**
         * Matching is exact and case sensitive, so an error of "invalid_parameter" matches no
         * constant.
         */
        @SerializedName(value = "INVALID_PARAMETER")
        INVALID_PARAMETER("INVALID_PARAMETER"),

        @SerializedName(value = "CAN_NOT_READ_EPISODE")
        CAN_NOT_READ_EPISODE("CAN_NOT_READ_EPISODE"),

        @SerializedName(value = "NOT_ENOUGH_COIN")
        NOT_ENOUGH_COIN("NOT_ENOUGH_COIN"),

        @SerializedName(value = "NOT_ENOUGH_POINT")
        NOT_ENOUGH_POINT("NOT_ENOUGH_POINT"),

        @SerializedName(value = "NO_POINT_BACK_EVENT")
        NO_POINT_BACK_EVENT("NO_POINT_BACK_EVENT"),

        @SerializedName(value = "UNKNOWN_ERROR")
        UNKNOWN_ERROR("UNKNOWN_ERROR");

    }
    /**
     *
     * Values: EPISODE_TYPE_CHANGED,UNSUPPORTED_EPISODE_TYPE,PRICE_CHANGED,COIN_USAGE_LOCKED,REVENUE_TYPE_CHANGED,NO_FREE_MEDALS,NO_BONUS_MEDALS,NO_SP_MEDALS,NO_MOVIES,HAVE_FREE_MEDALS,HAVE_BONUS_MEDALS,EPISODE_PRICE_MISSING,PURCHASE_UNAVAILABLE,RENTAL_UNAVAILABLE
     */
    @Suppress("unused")
    enum class Reason(val value: String) {

        /**
         * Reason is an enum separate from Error, so UNSUPPORTED_EPISODE_TYPE here is not the same
         * constant as the one with that name in the rental-status error class.
         */
        @SerializedName(value = "EPISODE_TYPE_CHANGED")
        EPISODE_TYPE_CHANGED("EPISODE_TYPE_CHANGED"),

        @SerializedName(value = "UNSUPPORTED_EPISODE_TYPE")
        UNSUPPORTED_EPISODE_TYPE("UNSUPPORTED_EPISODE_TYPE"),

        @SerializedName(value = "PRICE_CHANGED")
        PRICE_CHANGED("PRICE_CHANGED"),

        @SerializedName(value = "COIN_USAGE_LOCKED")
        COIN_USAGE_LOCKED("COIN_USAGE_LOCKED"),

        @SerializedName(value = "REVENUE_TYPE_CHANGED")
        REVENUE_TYPE_CHANGED("REVENUE_TYPE_CHANGED"),

        @SerializedName(value = "NO_FREE_MEDALS")
        NO_FREE_MEDALS("NO_FREE_MEDALS"),

        @SerializedName(value = "NO_BONUS_MEDALS")
        NO_BONUS_MEDALS("NO_BONUS_MEDALS"),

        @SerializedName(value = "NO_SP_MEDALS")
        NO_SP_MEDALS("NO_SP_MEDALS"),

        @SerializedName(value = "NO_MOVIES")
        NO_MOVIES("NO_MOVIES"),

        @SerializedName(value = "HAVE_FREE_MEDALS")
        HAVE_FREE_MEDALS("HAVE_FREE_MEDALS"),

        @SerializedName(value = "HAVE_BONUS_MEDALS")
        HAVE_BONUS_MEDALS("HAVE_BONUS_MEDALS"),

        @SerializedName(value = "EPISODE_PRICE_MISSING")
        EPISODE_PRICE_MISSING("EPISODE_PRICE_MISSING"),

        @SerializedName(value = "PURCHASE_UNAVAILABLE")
        PURCHASE_UNAVAILABLE("PURCHASE_UNAVAILABLE"),

        @SerializedName(value = "RENTAL_UNAVAILABLE")
        RENTAL_UNAVAILABLE("RENTAL_UNAVAILABLE");

    }
}
