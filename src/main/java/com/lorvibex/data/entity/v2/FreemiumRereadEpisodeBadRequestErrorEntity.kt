package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
data class FreemiumRereadEpisodeBadRequestErrorEntity(
    @b_2("error") val error: Error

) {

    /**
     *
     * Values: INVALID_PARAMETER,CAN_NOT_READ_EPISODE
     */
    @Suppress("EnumEntryName")
    enum class Error(val value: String) {

    /**
     * Keep each annotation string equal to its constant's name and value. Both entries also appear
     * in the medal-read Error.
     */
    @b_2(value = "INVALID_PARAMETER")
        INVALID_PARAMETER("INVALID_PARAMETER"),

    @b_2(value = "CAN_NOT_READ_EPISODE")
        CAN_NOT_READ_EPISODE("CAN_NOT_READ_EPISODE"),

    }
}
