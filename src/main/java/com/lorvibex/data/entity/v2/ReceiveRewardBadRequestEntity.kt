/*
 * The error body of a rejected reward request: a coded error plus a readable message, both parsed
 * by Gson.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class ReceiveRewardBadRequestEntity(
    @SerializedName("error")
    val error: Error,
    @SerializedName("message")
    val message: String,
) {
    /**
     * Gson matches the JSON string to the constant whose SerializedName equals it. A string that
     * matches no constant is read as null. value repeats that string for code that needs the text.
     */
    enum class Error(val value: String) {
        @SerializedName("INVALID_PARAMETER")
        INVALID_PARAMETER("INVALID_PARAMETER"),

        @SerializedName("TASK_NOT_FOUND")
        TASK_NOT_FOUND("TASK_NOT_FOUND"),

        @SerializedName("TASK_NOT_COMPLETED")
        TASK_NOT_COMPLETED("TASK_NOT_COMPLETED"),

        @SerializedName("INVALID_REWARD_TYPE")
        INVALID_REWARD_TYPE("INVALID_REWARD_TYPE"),

        @SerializedName("MISSION_NOT_ACTIVE")
        MISSION_NOT_ACTIVE("MISSION_NOT_ACTIVE"),

        @SerializedName("INTERNAL_SERVER_ERROR")
        INTERNAL_SERVER_ERROR("INTERNAL_SERVER_ERROR"),
    }
}
