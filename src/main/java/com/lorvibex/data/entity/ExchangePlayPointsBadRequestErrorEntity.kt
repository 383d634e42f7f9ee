/*
 * Models the JSON body of a bad-request reply from the play-points exchange call, read with Gson.
 * It carries an error code and a flag saying whether the call may be retried.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class ExchangePlayPointsBadRequestErrorEntity(
    @SerializedName("error")
    val error: Error,
    @SerializedName("retryable")
    val retryable: Boolean,
) {
    /**
     * Gson matches incoming strings against each constant's SerializedName, not its value
     * property, which only repeats the same text.
     */
    enum class Error(val value: String) {
        @SerializedName("INVALID_PARAMETER")
        INVALID_PARAMETER("INVALID_PARAMETER"),
        @SerializedName("EXCHANGE_PROCESSING")
        EXCHANGE_PROCESSING("EXCHANGE_PROCESSING"),
        @SerializedName("INVALID_STATUS")
        INVALID_STATUS("INVALID_STATUS"),
        @SerializedName("VERITY_OR_ACKNOWLEDGE_ERROR")
        VERITY_OR_ACKNOWLEDGE_ERROR("VERITY_OR_ACKNOWLEDGE_ERROR"),
    }
}
