package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * コメント本文
 *
 * @property message メッセージ
 */
data class EpisodeEpisodeNumberCommentsBodyEntity(
    @SerializedName("message")
    val message: String,
)
