/*
 * Models the body of a bad-request error reply, which Gson maps from JSON into one required error
 * code and an optional reason. Each enum constant's SerializedName gives the exact wire string
 * Gson matches, and value repeats that string so code can send or log it without relying on the
 * constant name. Gson reads an unlisted string as null and sets fields without calling the Kotlin
 * constructor, so error can be null at runtime and the reason default applies only to direct
 * construction in code.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * Reason stays null when the body has no reason key; when present it gives detail for the error
 * code, and a new server string needs both an annotation and a matching value here.
 */
data class FreemiumSellReadEpisodeBadRequestErrorEntity(
    @SerializedName("error")
    val error: Error,
    @SerializedName("reason")
    val reason: Reason? = null,
) {
    /** 解除エラー */
    enum class Error(val value: String) {
        /** パラメータが不正 */
        @SerializedName("INVALID_PARAMETER")
        INVALID_PARAMETER("INVALID_PARAMETER"),

        /** 作品が閲覧不可 */
        @SerializedName("CAN_NOT_READ_EPISODE")
        CAN_NOT_READ_EPISODE("CAN_NOT_READ_EPISODE"),

        /** コインが不足 */
        @SerializedName("NOT_ENOUGH_COIN")
        NOT_ENOUGH_COIN("NOT_ENOUGH_COIN"),

        /** ポイントが不足 */
        @SerializedName("NOT_ENOUGH_POINT")
        NOT_ENOUGH_POINT("NOT_ENOUGH_POINT"),

        /** ポイントバックイベントがない */
        @SerializedName("NO_POINT_BACK_EVENT")
        NO_POINT_BACK_EVENT("NO_POINT_BACK_EVENT"),

        /** 想定外のエラー */
        @SerializedName("UNKNOWN_ERROR")
        UNKNOWN_ERROR("UNKNOWN_ERROR")
    }

    /** 解除エラー詳細 */
    enum class Reason(val value: String) {
        /** エピソードの種類が変更された */
        @SerializedName("EPISODE_TYPE_CHANGED")
        EPISODE_TYPE_CHANGED("EPISODE_TYPE_CHANGED"),

        /** サポートされていない種類のエピソード */
        @SerializedName("UNSUPPORTED_EPISODE_TYPE")
        UNSUPPORTED_EPISODE_TYPE("UNSUPPORTED_EPISODE_TYPE"),

        /** エピソードの価格が変更された */
        @SerializedName("PRICE_CHANGED")
        PRICE_CHANGED("PRICE_CHANGED"),

        /** コインの使用がロックされている */
        @SerializedName("COIN_USAGE_LOCKED")
        COIN_USAGE_LOCKED("COIN_USAGE_LOCKED"),

        /** エピソードの価格が設定されてない */
        @SerializedName("EPISODE_PRICE_MISSING")
        EPISODE_PRICE_MISSING("EPISODE_PRICE_MISSING"),

        /** エピソードの収益種別が変更された */
        @SerializedName("REVENUE_TYPE_CHANGED")
        REVENUE_TYPE_CHANGED("REVENUE_TYPE_CHANGED"),

        /** 購入の利用が許可されていない */
        @SerializedName("PURCHASE_UNAVAILABLE")
        PURCHASE_UNAVAILABLE("PURCHASE_UNAVAILABLE"),

        /** レンタルが許可されていない */
        @SerializedName("RENTAL_UNAVAILABLE")
        RENTAL_UNAVAILABLE("RENTAL_UNAVAILABLE")
    }
}
