package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/** パラメータが不正 */
data class CustomRankingBadRequestErrorEntity(
    @b_2("error")
    val error: Error,
) {
    /**
     * Unlike the mission error entities, this body has no message field.
     */
    enum class Error(val value: String) {
        @b_2("INVALID_PARAMETER")
        INVALID_PARAMETER("INVALID_PARAMETER"),
    }
}
