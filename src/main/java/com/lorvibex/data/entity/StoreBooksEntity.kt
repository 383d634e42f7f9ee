package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

/**
 * ストア本棚
 * @param name 棚名
 * @param totalVolume 巻
 * @param genreName ジャンル
 * @param books 書籍一覧
 *
 */
data class StoreBooksEntity(
    @SerializedName("name") val name: String,
    @SerializedName("total_volume") val totalVolume: Int,
    @SerializedName("genre_name") val genreName: String,
    @SerializedName("books") val books: List<StoreBookEntity>
)
