package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class FreeBookTitlesRankingBadRequestErrorEntity(
    @SerializedName("error") val error: Error
) {
    /**
     * INVALID_PARAMETER is the only constant; its SerializedName string matches its value exactly.
     */
    enum class Error(val value: String) {
        @SerializedName("INVALID_PARAMETER")
        INVALID_PARAMETER("INVALID_PARAMETER")
    }
}
