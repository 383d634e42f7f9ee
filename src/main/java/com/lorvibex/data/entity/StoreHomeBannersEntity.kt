package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * バナー
 * @param name バナー名
 * @param url リンク
 * @param imageUrl イメージURL
 *
 */
data class StoreHomeBannersEntity(
    @b_2("name") val name: String,
    @b_2("url") val url: String,
    @b_2("image_url") val imageUrl: String
)
