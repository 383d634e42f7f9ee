/*
 * Gson model of an error response body that pairs an error code enum with a message.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class PostUserMissionV2AchievementInternalServerErrorEntity(
    @SerializedName("error")
    val error: Error,
    @SerializedName("message")
    val message: String
) {
    enum class Error(val value: String) {
        /**
         * Gson reads this annotation to match the JSON string, not the value property.
         */
        @SerializedName("INTERNAL_SERVER_ERROR")
        INTERNAL_SERVER_ERROR("INTERNAL_SERVER_ERROR"),
    }
}
