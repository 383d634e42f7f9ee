package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

data class ShortVideosBadRequestEntity(

    @b_2("error")
    val error: Error,
    @b_2("message")
    val message: String,
) {
    /**
     * Single constant; its value string repeats the annotation string.
     */
    enum class Error(val value: String) {
        @b_2("INVALID_PARAMETER")
        INVALID_PARAMETER("INVALID_PARAMETER"),
    }
}
