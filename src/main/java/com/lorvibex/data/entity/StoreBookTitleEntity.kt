package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 *
 * @param mddcId 書籍ID
 * @param name 書籍名
 * @param mddcAuthorId 著者名ID
 * @param authorId 著者ID
 * @param authorName 著者名
 * @param publisherId 出版社ID
 * @param publisherName 出版社名
 * @param genreCode ジャンルコード
 * @param totalVolume 巻
 * @param explanation 説明
 * @param imageUrl イメージURL
 * @param magazineName 掲載誌
 *
 */
data class StoreBookTitleEntity(
    @b_2("mddc_id") val mddcId: String,
    @b_2("active") val active: Boolean,
    @b_2("reading") val reading: String,
    @b_2("name") val name: String,
    @b_2("mddc_author_id") val mddcAuthorId: String,
    @b_2("author_id") val authorId: Int,
    @b_2("author_name") val authorName: String,
    @b_2("publisher_id") val publisherId: Int,
    @b_2("publisher_name") val publisherName: String,
    @b_2("genre_code") val genreCode: String,
    @b_2("total_volume") val totalVolume: Int,
    @b_2("explanation") val explanation: String? = null,
    @b_2("image_url") val imageUrl: String? = null,
    @b_2("magazine_name") val magazineName: String? = null
)
