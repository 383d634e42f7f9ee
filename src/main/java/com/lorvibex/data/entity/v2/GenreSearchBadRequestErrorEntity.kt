package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

data class GenreSearchBadRequestErrorEntity(
    @b_2("error")
    val error: Error
) {
    /**
     * Each constant's value matches its own name, so value and name agree.
     */
    enum class Error(val value: String) {
        @b_2("INVALID_PARAMETER")
        INVALID_PARAMETER("INVALID_PARAMETER");
    }
}
