/*
 * Holds a bad-request reply to a task update, read by Gson: an error code from a fixed set plus a
 * readable message.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class UpdateTaskBadRequestEntity(
    @SerializedName("error")
    val error: Error,
    @SerializedName("message")
    val message: String,
) {
    /**
     * Gson picks the constant whose SerializedName equals the JSON error string, and value keeps
     * that same text for code that needs the raw string.
     */
    enum class Error(val value: String) {
        @SerializedName("INVALID_PARAMETER")
        INVALID_PARAMETER("INVALID_PARAMETER"),

        @SerializedName("NOT_JOINED_MISSION")
        NOT_JOINED_MISSION("NOT_JOINED_MISSION"),

        @SerializedName("MISSION_NOT_ACTIVE")
        MISSION_NOT_ACTIVE("MISSION_NOT_ACTIVE"),

        @SerializedName("EPISODE_NOT_READ")
        EPISODE_NOT_READ("EPISODE_NOT_READ"),

        @SerializedName("READ_OUTSIDE_MISSION_PERIOD")
        READ_OUTSIDE_MISSION_PERIOD("READ_OUTSIDE_MISSION_PERIOD"),
    }
}
