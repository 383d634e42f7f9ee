/*
 * Gson model of an error response body that pairs a parsed error code with a free-text message.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class ComebackMissionAchievementInternalServerErrorEntity(
    @SerializedName("error")
    val error: Error,
    @SerializedName("message")
    val message: String
) {
    enum class Error(val value: String) {
        /**
         * Gson reads the JSON string into this constant through the annotation, not through the
         * value property.
         */
        @SerializedName("INTERNAL_SERVER_ERROR")
        INTERNAL_SERVER_ERROR("INTERNAL_SERVER_ERROR");
    }
}
