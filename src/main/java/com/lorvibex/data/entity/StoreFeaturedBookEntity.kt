package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

/**
 * フィーチャー
 * @param thumbnailUrl サムネイルURL
 * @param title タイトル
 * @param url リンク
 *
 */
data class StoreFeaturedBookEntity(
    @SerializedName("title") val title: String,
    @SerializedName("thumbnail_url") val thumbnailUrl: String,
    @SerializedName("url") val url: String
)
