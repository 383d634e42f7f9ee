/*
 * Holds the fields Gson writes under snake_case keys: app, ver, key, episode_number and read_type
 * are always set, while coin_count, point_count and promotion_point_back_event_id default to null,
 * which Gson's default settings leave out of the JSON.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class SellReadEpisodeBodyEntity(
    @SerializedName("app") val app: App,
    @SerializedName("ver") val ver: String,
    @SerializedName("key") val key: String,
    @SerializedName("episode_number") val episodeNumber: Int,
    @SerializedName("read_type") val readType: ReadType,
    @SerializedName("coin_count") val coinCount: Int? = null,
    @SerializedName("point_count") val pointCount: Int? = null,
    @SerializedName("promotion_point_back_event_id") val promotionPointBackEventId: Int? = null,
) {
    /**
     * Gson writes each constant as its SerializedName string, and value holds the same lowercase
     * text.
     */
    enum class App(val value: String) {

        @SerializedName("ios")
        IOS("ios"),

        @SerializedName("android")
        ANDROID("android"),
    }

    /**
     * Each value repeats its SerializedName string; keep both equal when adding entries.
     */
    enum class ReadType(val value: String) {

        @SerializedName("free")
        FREE("free"),

        @SerializedName("coin")
        COIN("coin"),

        @SerializedName("purchase")
        PURCHASE("purchase"),
    }
}
