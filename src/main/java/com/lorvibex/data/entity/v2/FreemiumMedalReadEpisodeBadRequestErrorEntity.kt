package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * Each response holds exactly one Error. reason is nullable and defaults to null, so callers must
 * handle an error that arrives with no Reason.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
data class FreemiumMedalReadEpisodeBadRequestErrorEntity(
    @b_2("error") val error: Error,

    @b_2("reason") val reason: Reason? = null

) {

    /**
     *
     * Values: INVALID_PARAMETER,CAN_NOT_READ_EPISODE,NOT_ENOUGH_COIN,NOT_ENOUGH_POINT,NO_POINT_BACK_EVENT,UNKNOWN_ERROR
     */
    @Suppress("unused")
    enum class Error(val value: String) {

        /**
         * Each entry repeats one string three times: as the annotation argument, the constant name
         * and value. Keep all three equal when adding or renaming an entry.
         */
        @b_2(value = "INVALID_PARAMETER")
        INVALID_PARAMETER("INVALID_PARAMETER"),

        @b_2(value = "CAN_NOT_READ_EPISODE")
        CAN_NOT_READ_EPISODE("CAN_NOT_READ_EPISODE"),

        @b_2(value = "NOT_ENOUGH_COIN")
        NOT_ENOUGH_COIN("NOT_ENOUGH_COIN"),

        @b_2(value = "NOT_ENOUGH_POINT")
        NOT_ENOUGH_POINT("NOT_ENOUGH_POINT"),

        @b_2(value = "NO_POINT_BACK_EVENT")
        NO_POINT_BACK_EVENT("NO_POINT_BACK_EVENT"),

        @b_2(value = "UNKNOWN_ERROR")
        UNKNOWN_ERROR("UNKNOWN_ERROR");

    }
    /**
     *
     * Values: EPISODE_TYPE_CHANGED,UNSUPPORTED_EPISODE_TYPE,PRICE_CHANGED,COIN_USAGE_LOCKED,REVENUE_TYPE_CHANGED,NO_FREE_MEDALS,NO_BONUS_MEDALS,NO_SP_MEDALS,NO_MOVIES,HAVE_FREE_MEDALS,HAVE_BONUS_MEDALS,EPISODE_PRICE_MISSING,PURCHASE_UNAVAILABLE,RENTAL_UNAVAILABLE
     */
    @Suppress("unused")
    enum class Reason(val value: String) {

        /**
         * Nothing in these types ties a Reason to a particular Error, so any pairing of the two
         * can occur.
         */
        @b_2(value = "EPISODE_TYPE_CHANGED")
        EPISODE_TYPE_CHANGED("EPISODE_TYPE_CHANGED"),

        @b_2(value = "UNSUPPORTED_EPISODE_TYPE")
        UNSUPPORTED_EPISODE_TYPE("UNSUPPORTED_EPISODE_TYPE"),

        @b_2(value = "PRICE_CHANGED")
        PRICE_CHANGED("PRICE_CHANGED"),

        @b_2(value = "COIN_USAGE_LOCKED")
        COIN_USAGE_LOCKED("COIN_USAGE_LOCKED"),

        @b_2(value = "REVENUE_TYPE_CHANGED")
        REVENUE_TYPE_CHANGED("REVENUE_TYPE_CHANGED"),

        @b_2(value = "NO_FREE_MEDALS")
        NO_FREE_MEDALS("NO_FREE_MEDALS"),

        @b_2(value = "NO_BONUS_MEDALS")
        NO_BONUS_MEDALS("NO_BONUS_MEDALS"),

        @b_2(value = "NO_SP_MEDALS")
        NO_SP_MEDALS("NO_SP_MEDALS"),

        @b_2(value = "NO_MOVIES")
        NO_MOVIES("NO_MOVIES"),

        @b_2(value = "HAVE_FREE_MEDALS")
        HAVE_FREE_MEDALS("HAVE_FREE_MEDALS"),

        @b_2(value = "HAVE_BONUS_MEDALS")
        HAVE_BONUS_MEDALS("HAVE_BONUS_MEDALS"),

        @b_2(value = "EPISODE_PRICE_MISSING")
        EPISODE_PRICE_MISSING("EPISODE_PRICE_MISSING"),

        @b_2(value = "PURCHASE_UNAVAILABLE")
        PURCHASE_UNAVAILABLE("PURCHASE_UNAVAILABLE"),

        @b_2(value = "RENTAL_UNAVAILABLE")
        RENTAL_UNAVAILABLE("RENTAL_UNAVAILABLE");

    }
}
