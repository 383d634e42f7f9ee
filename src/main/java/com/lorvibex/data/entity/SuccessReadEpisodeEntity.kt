/*
 * Gson-mapped result of reading an episode, holding coin and bonus coin counts, how it was read,
 * and timestamp strings, of which expiry and recovery may be absent.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class SuccessReadEpisodeEntity(
    @SerializedName("coin_count") val coinCount: Int,
    @SerializedName("bonus_coin_count") val bonusCoinCount: Int,
    @SerializedName("read_type") val readType: ReadType,
    @SerializedName("read_at") val readAt: String,
    @SerializedName("expire_at") val expireAt: String? = null,
    @SerializedName("recovery_at") val recoveryAt: String? = null
) {
    enum class ReadType(val value: String) {
        @SerializedName("free") FREE("free"),
        @SerializedName("normal") NORMAL("normal"),
        @SerializedName("normal_coin") NORMAL_COIN("normal_coin"),
        @SerializedName("coin") COIN("coin"),
        @SerializedName("movie") MOVIE("movie")
    }
}
