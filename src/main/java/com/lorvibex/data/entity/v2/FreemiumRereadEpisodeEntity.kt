package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * @param readAt エピソードを読み始めた日時
 * @param expireAt エピソードが読めなくなる日時
 * @param purchased エピソードを購入したかどうか
 */

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
data class FreemiumRereadEpisodeEntity(
        @b_2("read_at") val readAt: String,
        @b_2("expire_at") val expireAt: String,
        @b_2("purchased") val purchased: Boolean
) {
}
