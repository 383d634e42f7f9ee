/*
 * Holds one episode read record decoded by Gson from JSON. It pairs the episode id with how the
 * episode was read, and keeps the read and expiry times as unparsed strings; the expiry may be
 * absent.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class WaitingFreeReadRecordEntity(
    @SerializedName("episode_id") val episodeId: Int,
    @SerializedName("read_type") val readType: ReadType,
    @SerializedName("read_at") val readAt: String,
    @SerializedName("expire_at") val expireAt: String? = null,
) {
    /**
     * Gson matches read_type against each constant's SerializedName, and value carries that same
     * wire string for use in code.
     */
    enum class ReadType(val value: String) {
        @SerializedName("free")
        FREE("free"),

        @SerializedName("normal")
        NORMAL("normal"),

        @SerializedName("normal_coin")
        NORMAL_COIN("normal_coin"),

        @SerializedName("coin")
        COIN("coin"),

        @SerializedName("movie")
        MOVIE("movie"),
    }
}
