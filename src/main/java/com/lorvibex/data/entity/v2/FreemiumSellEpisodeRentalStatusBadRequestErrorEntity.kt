/*
 * Gson reads a bad-request reply to fetching an episode's rental status. The error field holds the
 * single code CAN_NOT_GET_READING_STATUS, and reason, when sent, tells which of two cases caused
 * it.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
data class FreemiumSellEpisodeRentalStatusBadRequestErrorEntity(
    @SerializedName("error") val error: Error,

    @SerializedName("reason") val reason: Reason? = null

) {

    /**
     *
     * Values: CAN_NOT_GET_READING_STATUS
     */
    enum class Error(val value: String) {

        @SerializedName(value = "CAN_NOT_GET_READING_STATUS")
        CAN_NOT_GET_READING_STATUS("CAN_NOT_GET_READING_STATUS");

    }
    /**
     *
     * Values: UNSUPPORTED_EPISODE_TYPE,REVENUE_TYPE_CHANGED
     */
    enum class Reason(val value: String) {

        /**
         * A reason string outside these two entries, or an absent reason key, leaves reason null.
         */
        @SerializedName(value = "UNSUPPORTED_EPISODE_TYPE")
        UNSUPPORTED_EPISODE_TYPE("UNSUPPORTED_EPISODE_TYPE"),

        @SerializedName(value = "REVENUE_TYPE_CHANGED")
        REVENUE_TYPE_CHANGED("REVENUE_TYPE_CHANGED");

    }
}
