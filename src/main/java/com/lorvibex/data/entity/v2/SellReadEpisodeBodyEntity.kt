package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * coinCount, pointCount and promotionPointBackEventId default to null and may be left unset; every
 * other field must be supplied.
 */
data class SellReadEpisodeBodyEntity(
    @b_2("app") val app: App,
    @b_2("ver") val ver: String,
    @b_2("key") val key: String,
    @b_2("episode_number") val episodeNumber: Int,
    @b_2("read_type") val readType: ReadType,
    @b_2("coin_count") val coinCount: Int? = null,
    @b_2("point_count") val pointCount: Int? = null,
    @b_2("promotion_point_back_event_id") val promotionPointBackEventId: Int? = null,
) {
    enum class App(val value: String) {

        @b_2("ios")
        IOS("ios"),

        @b_2("android")
        ANDROID("android"),
    }

    /**
     * Each value repeats its b_2 string; keep both equal when adding entries.
     */
    enum class ReadType(val value: String) {

        @b_2("free")
        FREE("free"),

        @b_2("coin")
        COIN("coin"),

        @b_2("purchase")
        PURCHASE("purchase"),
    }
}
