/*
 * Describes the JSON body that records an episode read, identified by key and episode_id.
 * read_type is sent as one of the ReadType strings, and app and ver may be omitted.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class UserReadEpisodeBodyEntity(
    @SerializedName("key") val key: String,
    @SerializedName("episode_id") val episodeId: Int,
    @SerializedName("read_type") val readType: ReadType,
    @SerializedName("app") val app: App? = null,
    @SerializedName("ver") val ver: String? = null,
) {
    enum class App(val value: String) {
        @SerializedName("ios") IOS("ios"),
        @SerializedName("android") ANDROID("android")
    }

    /**
     * Gson writes the SerializedName string, so NORMAL_COIN goes out as "normal_coin"; for each
     * constant that string matches value.
     */
    enum class ReadType(val value: String) {
        @SerializedName("free") FREE("free"),
        @SerializedName("normal") NORMAL("normal"),
        @SerializedName("normal_coin") NORMAL_COIN("normal_coin"),
        @SerializedName("coin") COIN("coin"),
        @SerializedName("reread") REREAD("reread"),
        @SerializedName("movie") MOVIE("movie")
    }
}
