package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/** 現在進行中のミッションが見つからない */
data class CurrentMissionNotFoundEntity(
    @b_2("error")
    val error: Error,
    @b_2("message")
    val message: String,
) {
    /**
     * Each constant's value repeats its annotation string; keep both identical.
     */
    enum class Error(val value: String) {
        @b_2("MISSION_NOT_FOUND")
        MISSION_NOT_FOUND("MISSION_NOT_FOUND"),
    }
}
