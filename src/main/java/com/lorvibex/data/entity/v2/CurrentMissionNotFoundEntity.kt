/*
 * Gson maps this error body: a fixed code plus a message.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/** 現在進行中のミッションが見つからない */
data class CurrentMissionNotFoundEntity(
    @SerializedName("error")
    val error: Error,
    @SerializedName("message")
    val message: String,
) {
    enum class Error(val value: String) {
        /**
         * Gson reads the JSON code by this name.
         */
        @SerializedName("MISSION_NOT_FOUND")
        MISSION_NOT_FOUND("MISSION_NOT_FOUND"),
    }
}
