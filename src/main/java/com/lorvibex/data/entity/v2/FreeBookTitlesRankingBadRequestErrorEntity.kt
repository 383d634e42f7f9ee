package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

data class FreeBookTitlesRankingBadRequestErrorEntity(
    @b_2("error") val error: Error,
) {
    /**
     * value repeats the constant name, and INVALID_PARAMETER is the only constant.
     */
    enum class Error(val value: String) {
        @b_2("INVALID_PARAMETER") INVALID_PARAMETER("INVALID_PARAMETER"),
    }
}
