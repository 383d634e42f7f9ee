/*
 * Gson maps each of the five lowercase takeover status strings onto one of these constants, and
 * value keeps the same string.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

enum class MangatoteTakeoverStatusEntity(val value: String) {
    @SerializedName("none") NONE("none"),
    @SerializedName("processing") PROCESSING("processing"),
    @SerializedName("completed") COMPLETED("completed"),
    @SerializedName("completed_with_errors") COMPLETED_WITH_ERRORS("completed_with_errors"),
    @SerializedName("error") ERROR("error")
}
