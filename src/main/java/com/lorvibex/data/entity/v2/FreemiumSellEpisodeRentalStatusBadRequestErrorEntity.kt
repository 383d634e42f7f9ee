package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * reason is optional. Its two values also appear in the medal-read Reason, but the enums are
 * distinct types, so convert between them by value.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
data class FreemiumSellEpisodeRentalStatusBadRequestErrorEntity(
    @b_2("error") val error: Error,

    @b_2("reason") val reason: Reason? = null

) {

    /**
     *
     * Values: CAN_NOT_GET_READING_STATUS
     */
    enum class Error(val value: String) {

        @b_2(value = "CAN_NOT_GET_READING_STATUS")
        CAN_NOT_GET_READING_STATUS("CAN_NOT_GET_READING_STATUS");

    }
    /**
     *
     * Values: UNSUPPORTED_EPISODE_TYPE,REVENUE_TYPE_CHANGED
     */
    enum class Reason(val value: String) {

        @b_2(value = "UNSUPPORTED_EPISODE_TYPE")
        UNSUPPORTED_EPISODE_TYPE("UNSUPPORTED_EPISODE_TYPE"),

        @b_2(value = "REVENUE_TYPE_CHANGED")
        REVENUE_TYPE_CHANGED("REVENUE_TYPE_CHANGED");

    }
}
