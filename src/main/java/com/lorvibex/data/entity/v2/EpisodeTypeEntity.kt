/*
 * Gson reads each episode-type JSON string into the constant whose SerializedName matches; value
 * repeats that string.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * エピソード種別
 *
 */
enum class EpisodeTypeEntity(val value: String) {
    @SerializedName("free")
    FREE("free"),

    @SerializedName("normal")
    NORMAL("normal"),

    @SerializedName("preread")
    PREREAD("preread"),

    @SerializedName("coin")
    COIN("coin"),
}
