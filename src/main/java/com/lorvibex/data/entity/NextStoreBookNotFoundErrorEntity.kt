/*
 * Maps an error body whose error field is the string not_found onto NOT_FOUND.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class NextStoreBookNotFoundErrorEntity(
    @SerializedName("error") val error: Error
) {
    enum class Error(val value: String) {
        @SerializedName("not_found") NOT_FOUND("not_found")
    }
}
