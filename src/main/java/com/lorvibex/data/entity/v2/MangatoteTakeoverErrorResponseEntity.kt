/*
 * Gson parses a takeover error body, and the error code stays a plain string.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class MangatoteTakeoverErrorResponseEntity(
    @SerializedName("error") val error: String,
    @SerializedName("message") val message: String,
)
