/*
 * Gson reads the error code of a bad-request reply to rereading an episode. Only INVALID_PARAMETER
 * and CAN_NOT_READ_EPISODE match, each by exact, case-sensitive comparison with the JSON string.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
data class FreemiumRereadEpisodeBadRequestErrorEntity(
    @SerializedName("error") val error: Error

) {

    /**
     *
     * Values: INVALID_PARAMETER,CAN_NOT_READ_EPISODE
     */
    @Suppress("EnumEntryName")
    enum class Error(val value: String) {

    @SerializedName(value = "INVALID_PARAMETER")
        INVALID_PARAMETER("INVALID_PARAMETER"),

    @SerializedName(value = "CAN_NOT_READ_EPISODE")
        CAN_NOT_READ_EPISODE("CAN_NOT_READ_EPISODE"),

    }
}
