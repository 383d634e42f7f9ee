package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * @param readAt エピソードを読み始めた日時
 * @param expireAt エピソードが読めなくなる日時
 * @param purchased エピソードを購入したかどうか
 */

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
data class FreemiumRereadEpisodeEntity(
        @SerializedName("read_at") val readAt: String,
        @SerializedName("expire_at") val expireAt: String,
        @SerializedName("purchased") val purchased: Boolean
) {
}
