/*
 * Gson model of a tag search bad-request body; Gson maps the error string to an enum constant by
 * @SerializedName.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class TagSearchBadRequestErrorEntity(
    @SerializedName("error")
    val error: Error
) {
    enum class Error(val value : String) {

        @SerializedName("INVALID_PARAMETER")
        INVALID_PARAMETER("INVALID_PARAMETER")
    }
}
