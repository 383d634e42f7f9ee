package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * ストア本棚
 * @param name 棚名
 * @param totalVolume 巻
 * @param genreName ジャンル
 * @param books 書籍一覧
 *
 */
data class StoreBooksEntity(
    @b_2("name") val name: String,
    @b_2("total_volume") val totalVolume: Int,
    @b_2("genre_name") val genreName: String,
    @b_2("books") val books: List<StoreBookEntity>
)
