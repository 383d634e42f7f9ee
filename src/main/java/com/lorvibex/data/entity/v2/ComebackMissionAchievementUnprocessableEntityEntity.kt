/*
 * Gson model of an error response body: its code enum recognizes only STEP_NOT_ACHIEVABLE, and
 * message carries free text.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class ComebackMissionAchievementUnprocessableEntityEntity(
    @SerializedName("error")
    val error: Error,
    @SerializedName("message")
    val message: String
) {
    enum class Error(val value: String) {
        @SerializedName("STEP_NOT_ACHIEVABLE")
        STEP_NOT_ACHIEVABLE("STEP_NOT_ACHIEVABLE");
    }
}
