/*
 * A not-found reward response: one of three error codes and a message, filled by Gson.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class ReceiveRewardNotFoundEntity(
    @SerializedName("error")
    val error: Error,
    @SerializedName("message")
    val message: String,
) {
    /**
     * These share names with constants in ReceiveRewardBadRequestEntity.Error but are a separate
     * type, so the two never compare equal.
     */
    enum class Error(val value: String) {
        @SerializedName("TASK_NOT_FOUND")
        TASK_NOT_FOUND("TASK_NOT_FOUND"),

        @SerializedName("MISSION_NOT_ACTIVE")
        MISSION_NOT_ACTIVE("MISSION_NOT_ACTIVE"),

        @SerializedName("INTERNAL_SERVER_ERROR")
        INTERNAL_SERVER_ERROR("INTERNAL_SERVER_ERROR"),
    }
}
