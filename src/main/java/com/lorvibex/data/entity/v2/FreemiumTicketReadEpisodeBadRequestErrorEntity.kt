/*
 * Has the same shape as the sell error body: Gson parses a required error and an optional reason,
 * and each constant's annotation and value are kept equal so the wire name and the stored string
 * match. It adds the NOT_ENOUGH_PREMIUM_TICKET error and six reasons the sell variant lacks, so
 * mapping between the two enums by name needs a fallback for those constants. Unlisted strings
 * arrive as null.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * Nothing in this class checks that a reason fits its error; any pairing the server sends is kept
 * as is.
 */
data class FreemiumTicketReadEpisodeBadRequestErrorEntity(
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

        /** 閲覧券不足 */
        @SerializedName("NOT_ENOUGH_PREMIUM_TICKET")
        NOT_ENOUGH_PREMIUM_TICKET("NOT_ENOUGH_PREMIUM_TICKET"),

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

        /** エピソードの収益種別が変更された */
        @SerializedName("REVENUE_TYPE_CHANGED")
        REVENUE_TYPE_CHANGED("REVENUE_TYPE_CHANGED"),

        /**
         * This constant and the next three have no descriptions; their strings come straight from
         * the server and are matched exactly, case included.
         */
        @SerializedName("CHARGING")
        CHARGING("CHARGING"),

        @SerializedName("CHARGED")
        CHARGED("CHARGED"),

        @SerializedName("RESET_USER")
        RESET_USER("RESET_USER"),

        @SerializedName("NO_MOVIES")
        NO_MOVIES("NO_MOVIES"),

        /** エピソードの価格が設定されてない */
        @SerializedName("EPISODE_PRICE_MISSING")
        EPISODE_PRICE_MISSING("EPISODE_PRICE_MISSING"),

        /**
         * Changing this string breaks matching for responses that carry it, since Gson compares
         * the annotation text, not the constant name.
         */
        @SerializedName("CHANGE_TO_TICKET_AT_MISSING")
        CHANGE_TO_TICKET_AT_MISSING("CHANGE_TO_TICKET_AT_MISSING"),

        /** 購入の利用が許可されていない */
        @SerializedName("PURCHASE_UNAVAILABLE")
        PURCHASE_UNAVAILABLE("PURCHASE_UNAVAILABLE"),

        /** レンタルが許可されていない */
        @SerializedName("RENTAL_UNAVAILABLE")
        RENTAL_UNAVAILABLE("RENTAL_UNAVAILABLE"),

        /** 閲覧券の利用が許可されていない */
        @SerializedName("PREMIUM_TICKET_UNAVAILABLE")
        PREMIUM_TICKET_UNAVAILABLE("PREMIUM_TICKET_UNAVAILABLE"),
    }
}
