package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

data class SearchFreemiumTitlePurchaseHistoriesBadRequestErrorEntity(
    @b_2("error") val error: Error,
) {
    /**
     * Error declares only INVALID_PARAMETER; its value matches the string passed to b_2.
     */
    enum class Error(val value: String) {
        @b_2("INVALID_PARAMETER")
        INVALID_PARAMETER("INVALID_PARAMETER"),
    }
}
