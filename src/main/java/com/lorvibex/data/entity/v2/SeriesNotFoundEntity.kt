/*
 * Gson model of an error body whose error code maps only to SERIES_NOT_FOUND.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class SeriesNotFoundEntity(
    @SerializedName("error")
    val error: Error,
) {

    enum class Error(val value: String) {
        @SerializedName("SERIES_NOT_FOUND")
        SERIES_NOT_FOUND("SERIES_NOT_FOUND"),
    }
}
