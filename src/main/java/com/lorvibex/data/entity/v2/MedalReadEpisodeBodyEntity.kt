/*
 * Gson serializes this request body for reading one episode. App, ver, key, episode number and
 * read type are always set, while coin_count, point_count and promotion_point_back_event_id are
 * optional.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class MedalReadEpisodeBodyEntity(
    @SerializedName("app")
    val app: App,

    @SerializedName("ver")
    val ver: String,

    @SerializedName("key")
    val key: String,

    @SerializedName("episode_number")
    val episodeNumber: Int,

    @SerializedName("read_type")
    val readType: ReadType,

    @SerializedName("coin_count")
    val coinCount: Int? = null,

    @SerializedName("point_count")
    val pointCount: Int? = null,

    @SerializedName("promotion_point_back_event_id")
    val promotionPointBackEventId: Int? = null
) {
    /**
     * Gson serializes these constants as ios or android through SerializedName, and value holds
     * the same string.
     */
    enum class App(val value: String) {
        @SerializedName("ios") IOS("ios"),
        @SerializedName("android") ANDROID("android")
    }

    /**
     * Each constant serializes to its lowercase snake_case string, so FREE_MEDAL becomes
     * free_medal, and value matches that string.
     */
    enum class ReadType(val value: String) {
        @SerializedName("free") FREE("free"),
        @SerializedName("free_medal") FREE_MEDAL("free_medal"),
        @SerializedName("bonus_medal") BONUS_MEDAL("bonus_medal"),
        @SerializedName("sp_medal") SP_MEDAL("sp_medal"),
        @SerializedName("movie") MOVIE("movie"),
        @SerializedName("coin") COIN("coin"),
        @SerializedName("purchase") PURCHASE("purchase")
    }
}
