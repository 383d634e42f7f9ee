/*
 * Gson reads the error code of a bad-request reply to posting an episode comment into error,
 * matching the JSON string exactly against each constant's @SerializedName.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
data class FreemiumPostEpisodeCommentsBadRequestErrorEntity(
    @SerializedName("error") val error: Error

) {

    /**
     *
     * Values: INVALID_EPISODE,COMMENT_CREATION_FAILED
     */
    enum class Error(val value: String) {

        @SerializedName(value = "INVALID_EPISODE")
        INVALID_EPISODE("INVALID_EPISODE"),

        @SerializedName(value = "COMMENT_CREATION_FAILED")
        COMMENT_CREATION_FAILED("COMMENT_CREATION_FAILED");

    }
}
