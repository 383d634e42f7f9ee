package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

data class PostUserMissionV2AchievementInternalServerErrorEntity(
    @b_2("error")
    val error: Error,
    @b_2("message")
    val message: String
) {
    /**
     * Only one error exists, and its value repeats the constant name exactly.
     */
    enum class Error(val value: String) {
        @b_2("INTERNAL_SERVER_ERROR")
        INTERNAL_SERVER_ERROR("INTERNAL_SERVER_ERROR"),
    }
}
