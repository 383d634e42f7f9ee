/*
 * Models the body of a bad-request error when reading an episode: error names the failure, and
 * reason, which may be absent, gives its cause.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class WaitingFreeReadEpisodeBadRequestErrorEntity(
    @SerializedName("error")
    val error: Error,
    @SerializedName("reason")
    val reason: Reason? = null,
) {
    enum class Error(val value: String) {
        @SerializedName("CAN_NOT_READ_EPISODE")
        CAN_NOT_READ_EPISODE("CAN_NOT_READ_EPISODE"),
        @SerializedName("NOT_ENOUGH_COIN")
        NOT_ENOUGH_COIN("NOT_ENOUGH_COIN"),
    }

    enum class Reason(val value: String) {
        @SerializedName("CHANGED_EPISODE_TYPE")
        CHANGED_EPISODE_TYPE("CHANGED_EPISODE_TYPE"),
        @SerializedName("ALREADY_RECOVERED")
        ALREADY_RECOVERED("ALREADY_RECOVERED"),
    }
}
