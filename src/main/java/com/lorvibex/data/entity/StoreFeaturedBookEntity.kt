package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * フィーチャー
 * @param thumbnailUrl サムネイルURL
 * @param title タイトル
 * @param url リンク
 *
 */
data class StoreFeaturedBookEntity(
    @b_2("title") val title: String,
    @b_2("thumbnail_url") val thumbnailUrl: String,
    @b_2("url") val url: String
)
