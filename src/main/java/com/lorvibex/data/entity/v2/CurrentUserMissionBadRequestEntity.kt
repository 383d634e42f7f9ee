/*
 * Gson maps an error body holding one of four codes and a message.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class CurrentUserMissionBadRequestEntity(
    @SerializedName("error")
    val error: Error,
    @SerializedName("message")
    val message: String,
) {
    /**
     * Each constant's value equals its serialized name, so value gives back the raw JSON code.
     */
    enum class Error(val value: String) {
        @SerializedName("INVALID_PARAMETER")
        INVALID_PARAMETER("INVALID_PARAMETER"),

        @SerializedName("MISSION_NOT_FOUND")
        MISSION_NOT_FOUND("MISSION_NOT_FOUND"),

        @SerializedName("NOT_PARTICIPATED")
        NOT_PARTICIPATED("NOT_PARTICIPATED"),

        @SerializedName("INTERNAL_SERVER_ERROR")
        INTERNAL_SERVER_ERROR("INTERNAL_SERVER_ERROR"),
    }
}
