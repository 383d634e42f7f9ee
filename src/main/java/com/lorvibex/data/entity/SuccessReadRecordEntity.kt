package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * expireAt and recoveryAt default to null when absent; all timestamps stay as plain Strings here.
 */
data class SuccessReadRecordEntity(
    @b_2("coin_count")
    val coinCount: Int,
    @b_2("bonus_coin_count")
    val bonusCoinCount: Int,
    @b_2("read_type")
    val readType: ReadType,
    @b_2("read_at")
    val readAt: String,
    @b_2("expire_at")
    val expireAt: String? = null,
    @b_2("recovery_at")
    val recoveryAt: String? = null,
) {
    /**
     * Each value repeats its b_2 string; change both together when adding or renaming a type.
     */
    enum class ReadType(val value: String) {
        @b_2("free")
        FREE("free"),

        @b_2("normal")
        NORMAL("normal"),

        @b_2("normal_coin")
        NORMAL_COIN("normal_coin"),

        @b_2("coin")
        COIN("coin"),

        @b_2("movie")
        MOVIE("movie")
    }
}
