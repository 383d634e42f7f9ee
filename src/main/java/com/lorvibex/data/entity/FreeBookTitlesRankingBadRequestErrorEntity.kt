package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

data class FreeBookTitlesRankingBadRequestErrorEntity(
    @b_2("error") val error: Error
) {
    /**
     * INVALID_PARAMETER is the only constant; its b_2 string matches its value exactly.
     */
    enum class Error(val value: String) {
        @b_2("INVALID_PARAMETER")
        INVALID_PARAMETER("INVALID_PARAMETER")
    }
}
