/*
 * Models the error body returned when a title is missing.
 */
package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName

data class StoreTitleNotFoundEntity(
    @SerializedName("error")
    val error: Error,
    @SerializedName("message")
    val message: String,
) {
    enum class Error (val value: String){
        @SerializedName("TITLE_NOT_FOUND")
        TITLE_NOT_FOUND ("TITLE_NOT_FOUND"),
    }
}
