package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * key, episodeId and readType have no default; app and ver default to null.
 */
data class UserReadEpisodeBodyEntity(
    @b_2("key") val key: String,
    @b_2("episode_id") val episodeId: Int,
    @b_2("read_type") val readType: ReadType,
    @b_2("app") val app: App? = null,
    @b_2("ver") val ver: String? = null,
) {
    enum class App(val value: String) {
        @b_2("ios") IOS("ios"),
        @b_2("android") ANDROID("android")
    }

    /**
     * Annotation argument and value string match per constant, including normal_coin; keep them
     * equal.
     */
    enum class ReadType(val value: String) {
        @b_2("free") FREE("free"),
        @b_2("normal") NORMAL("normal"),
        @b_2("normal_coin") NORMAL_COIN("normal_coin"),
        @b_2("coin") COIN("coin"),
        @b_2("reread") REREAD("reread"),
        @b_2("movie") MOVIE("movie")
    }
}
