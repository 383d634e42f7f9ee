package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/** 取得に失敗した */
data class CurrentUserMissionInternalServerErrorEntity(
    @b_2("error")
    val error: Error,
    @b_2("message")
    val message: String,
) {
    /**
     * Single constant; value must stay equal to the annotation string.
     */
    enum class Error(val value: String) {
        @b_2("INTERNAL_SERVER_ERROR")
        INTERNAL_SERVER_ERROR("INTERNAL_SERVER_ERROR"),
    }
}
