package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * 一括購入可能なエピソードを一括購入
 *
 * @param coinCount コイン消費数
 * @param bonusCoinCount ボーナスコイン消費数
 * @param pointCount ポイント消費数
 * @param readAt 既読日時
 * @param episodeNumbers 購入するエピソード番号
 */
data class BulkPurchaseEpisodesEntity(
    @SerializedName("coin_count")
    val coinCount: Int,
    @SerializedName("bonus_coin_count")
    val bonusCoinCount: Int,
    @SerializedName("point_count")
    val pointCount: Int,
    @SerializedName("read_at")
    val readAt: String,
    @SerializedName("episode_numbers")
    val episodeNumbers: List<Int>,
)
