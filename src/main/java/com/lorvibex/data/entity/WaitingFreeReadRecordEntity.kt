package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

data class WaitingFreeReadRecordEntity(
    @b_2("episode_id") val episodeId: Int,
    @b_2("read_type") val readType: ReadType,
    @b_2("read_at") val readAt: String,
    @b_2("expire_at") val expireAt: String? = null,
) {
    /**
     * Each constant's value repeats its annotation string, so a new constant needs both spelled
     * identically.
     */
    enum class ReadType(val value: String) {
        @b_2("free")
        FREE("free"),

        @b_2("normal")
        NORMAL("normal"),

        @b_2("normal_coin")
        NORMAL_COIN("normal_coin"),

        @b_2("coin")
        COIN("coin"),

        @b_2("movie")
        MOVIE("movie"),
    }
}
