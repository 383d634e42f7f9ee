/*
 * Gson maps a not-found error body with a fixed code and a message.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class CurrentUserMissionNotFoundEntity(
    @SerializedName("error")
    val error: Error,
    @SerializedName("message")
    val message: String,
) {
    /**
     * value repeats the serialized name.
     */
    enum class Error(val value: String) {
        @SerializedName("MISSION_NOT_FOUND")
        MISSION_NOT_FOUND("MISSION_NOT_FOUND"),
    }
}
