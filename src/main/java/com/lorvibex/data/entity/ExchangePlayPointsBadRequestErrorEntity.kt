package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * Each constant's value string equals its name; keep the two identical when adding a constant.
 */
data class ExchangePlayPointsBadRequestErrorEntity(
    @b_2("error")
    val error: Error,
    @b_2("retryable")
    val retryable: Boolean,
) {
    enum class Error(val value: String) {
        @b_2("INVALID_PARAMETER")
        INVALID_PARAMETER("INVALID_PARAMETER"),
        @b_2("EXCHANGE_PROCESSING")
        EXCHANGE_PROCESSING("EXCHANGE_PROCESSING"),
        @b_2("INVALID_STATUS")
        INVALID_STATUS("INVALID_STATUS"),
        @b_2("VERITY_OR_ACKNOWLEDGE_ERROR")
        VERITY_OR_ACKNOWLEDGE_ERROR("VERITY_OR_ACKNOWLEDGE_ERROR"),
    }
}
