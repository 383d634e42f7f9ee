package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * Same fields and error code as CurrentMissionNotFoundEntity, but a separate type.
 */
data class CurrentUserMissionNotFoundEntity(
    @b_2("error")
    val error: Error,
    @b_2("message")
    val message: String,
) {
    enum class Error(val value: String) {
        @b_2("MISSION_NOT_FOUND")
        MISSION_NOT_FOUND("MISSION_NOT_FOUND"),
    }
}
