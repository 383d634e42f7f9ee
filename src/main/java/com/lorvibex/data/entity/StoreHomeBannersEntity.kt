package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

/**
 * バナー
 * @param name バナー名
 * @param url リンク
 * @param imageUrl イメージURL
 *
 */
data class StoreHomeBannersEntity(
    @SerializedName("name") val name: String,
    @SerializedName("url") val url: String,
    @SerializedName("image_url") val imageUrl: String
)
