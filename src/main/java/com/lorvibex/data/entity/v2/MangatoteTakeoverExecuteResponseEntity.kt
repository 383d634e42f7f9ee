/*
 * Gson parses a takeover-execute response into this class, whose status enum defines only the
 * processing value, alongside a message.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class MangatoteTakeoverExecuteResponseEntity(
    @SerializedName("status") val status: Status,
    @SerializedName("message") val message: String,
) {
    enum class Status(val value: String) {
        @SerializedName("processing") PROCESSING("processing")
    }
}
