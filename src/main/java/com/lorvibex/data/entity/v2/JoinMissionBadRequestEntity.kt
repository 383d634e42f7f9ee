/*
 * Models the body of a join-mission bad-request response: an error code that Gson maps onto the
 * Error enum by its SerializedName string, plus a readable message.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class JoinMissionBadRequestEntity(
    @SerializedName("error")
    val error: Error,
    @SerializedName("message")
    val message: String,
) {

    /**
     * Each value mirrors its constant's JSON name; an error code other than these three matches no
     * constant.
     */
    enum class Error(val value: String) {
        @SerializedName("INVALID_PARAMETER")
        INVALID_PARAMETER("INVALID_PARAMETER"),
        @SerializedName("MISSION_NOT_FOUND")
        MISSION_NOT_FOUND("MISSION_NOT_FOUND"),
        @SerializedName("MISSION_NOT_ACTIVE")
        MISSION_NOT_ACTIVE("MISSION_NOT_ACTIVE")
    }
}
