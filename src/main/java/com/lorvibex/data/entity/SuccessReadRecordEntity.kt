/*
 * Holds one successful read parsed from JSON by Gson: coins and bonus coins counted, the kind of
 * read, and the read, expiry and recovery times kept as raw strings, with expiry and recovery
 * optional.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class SuccessReadRecordEntity(
    @SerializedName("coin_count")
    val coinCount: Int,
    @SerializedName("bonus_coin_count")
    val bonusCoinCount: Int,
    @SerializedName("read_type")
    val readType: ReadType,
    @SerializedName("read_at")
    val readAt: String,
    @SerializedName("expire_at")
    val expireAt: String? = null,
    @SerializedName("recovery_at")
    val recoveryAt: String? = null,
) {
    /**
     * Each value repeats its SerializedName string; change both together when adding or renaming a type.
     */
    enum class ReadType(val value: String) {
        /**
         * Gson matches incoming read_type text against these annotations, not against value, so
         * text not listed here maps to no constant.
         */
        @SerializedName("free")
        FREE("free"),

        @SerializedName("normal")
        NORMAL("normal"),

        @SerializedName("normal_coin")
        NORMAL_COIN("normal_coin"),

        @SerializedName("coin")
        COIN("coin"),

        @SerializedName("movie")
        MOVIE("movie")
    }
}
