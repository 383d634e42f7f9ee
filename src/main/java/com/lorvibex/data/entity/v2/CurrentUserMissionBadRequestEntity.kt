package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

data class CurrentUserMissionBadRequestEntity(
    @b_2("error")
    val error: Error,
    @b_2("message")
    val message: String,
) {
    /**
     * Four codes, including INTERNAL_SERVER_ERROR; each value must stay equal to its annotation
     * string.
     */
    enum class Error(val value: String) {
        @b_2("INVALID_PARAMETER")
        INVALID_PARAMETER("INVALID_PARAMETER"),

        @b_2("MISSION_NOT_FOUND")
        MISSION_NOT_FOUND("MISSION_NOT_FOUND"),

        @b_2("NOT_PARTICIPATED")
        NOT_PARTICIPATED("NOT_PARTICIPATED"),

        @b_2("INTERNAL_SERVER_ERROR")
        INTERNAL_SERVER_ERROR("INTERNAL_SERVER_ERROR"),
    }
}
