package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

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
    @SerializedName("mddc_id") val mddcId: String,
    @SerializedName("active") val active: Boolean,
    @SerializedName("reading") val reading: String,
    @SerializedName("name") val name: String,
    @SerializedName("mddc_author_id") val mddcAuthorId: String,
    @SerializedName("author_id") val authorId: Int,
    @SerializedName("author_name") val authorName: String,
    @SerializedName("publisher_id") val publisherId: Int,
    @SerializedName("publisher_name") val publisherName: String,
    @SerializedName("genre_code") val genreCode: String,
    @SerializedName("total_volume") val totalVolume: Int,
    @SerializedName("explanation") val explanation: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("magazine_name") val magazineName: String? = null
)
