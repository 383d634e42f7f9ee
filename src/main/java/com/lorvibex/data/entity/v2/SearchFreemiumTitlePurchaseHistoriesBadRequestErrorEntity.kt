package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class SearchFreemiumTitlePurchaseHistoriesBadRequestErrorEntity(
    @SerializedName("error") val error: Error,
) {
    /**
     * Error declares only INVALID_PARAMETER; its value matches the string passed to SerializedName.
     */
    enum class Error(val value: String) {
        @SerializedName("INVALID_PARAMETER")
        INVALID_PARAMETER("INVALID_PARAMETER"),
    }
}
