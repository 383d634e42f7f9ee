/*
 * Gson request body for buying several episodes at once, naming the client platform, its version,
 * the episode numbers and the coins spent. The point count and point-back event ID default to
 * null, so callers can leave them out.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class KeyBulkPurchaseEpisodesBodyEntity(
    @SerializedName("app") val app: App,
    @SerializedName("ver") val ver: String,
    /** 購入するエピソードの番号 */
    @SerializedName("episode_numbers") val episodeNumbers: List<Int>,
    /** コイン消費数 */
    @SerializedName("coin_count") val coinCount: Int,
    /** ポイント消費数 */
    @SerializedName("point_count") val pointCount: Int? = null,
    /** ポイントバックイベントID */
    @SerializedName("promotion_point_back_event_id")
    val promotionPointBackEventId: Int? = null
) {
    /** アプリ */
    enum class App(val value: String) {
        /** iOS */
        @SerializedName("ios")
        IOS("ios"),

        /** Android */
        @SerializedName("android")
        ANDROID("android")
    }
}
