package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

data class SeriesNotFoundEntity(
    @b_2("error")
    val error: Error,
) {

    /**
     * Only one constant; its value repeats the annotation string.
     */
    enum class Error(val value: String) {
        @b_2("SERIES_NOT_FOUND")
        SERIES_NOT_FOUND("SERIES_NOT_FOUND"),
    }
}
