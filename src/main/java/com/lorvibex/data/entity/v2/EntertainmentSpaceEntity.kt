package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * エンタメ空間
 *
 * @property key エンタメ空間識別キー
 * @property url エンタメ空間ページURL
 * @property title エンタメ空間タイトル
 * @property authorName 作者
 * @property imageUrl 画像URL
 * @property closesAt 終了日時
 */
data class EntertainmentSpaceEntity(
    @SerializedName("key")
    val key: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("author_name")
    val authorName: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("closes_at")
    val closesAt: String? = null,
)
