package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * Request body for buying several episodes at once; pointCount and promotionPointBackEventId
 * default to null, so callers may omit them.
 */
data class KeyBulkPurchaseEpisodesBodyEntity(
    @b_2("app") val app: App,
    @b_2("ver") val ver: String,
    /** 購入するエピソードの番号 */
    @b_2("episode_numbers") val episodeNumbers: List<Int>,
    /** コイン消費数 */
    @b_2("coin_count") val coinCount: Int,
    /** ポイント消費数 */
    @b_2("point_count") val pointCount: Int? = null,
    /** ポイントバックイベントID */
    @b_2("promotion_point_back_event_id")
    val promotionPointBackEventId: Int? = null
) {
    /** アプリ */
    enum class App(val value: String) {
        /** iOS */
        @b_2("ios")
        IOS("ios"),

        /** Android */
        @b_2("android")
        ANDROID("android")
    }
}
