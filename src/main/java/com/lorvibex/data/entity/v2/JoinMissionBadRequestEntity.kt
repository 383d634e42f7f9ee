package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

data class JoinMissionBadRequestEntity(
    @b_2("error")
    val error: Error,
    @b_2("message")
    val message: String,
) {

    /**
     * Each constant's name, value and annotation string are identical; a new constant must keep
     * all three equal.
     */
    enum class Error(val value: String) {
        @b_2("INVALID_PARAMETER")
        INVALID_PARAMETER("INVALID_PARAMETER"),
        @b_2("MISSION_NOT_FOUND")
        MISSION_NOT_FOUND("MISSION_NOT_FOUND"),
        @b_2("MISSION_NOT_ACTIVE")
        MISSION_NOT_ACTIVE("MISSION_NOT_ACTIVE")
    }
}
