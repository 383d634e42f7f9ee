package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

data class NotFoundErrorEntity(
    @b_2("error")
    val error: Error
) {
    /**
     * Each constant repeats its string in both the annotation and value; keep the two identical.
     */
    enum class Error(val value: String) {
        @b_2("not_found")
        NOT_FOUND("not_found")
    }
}
