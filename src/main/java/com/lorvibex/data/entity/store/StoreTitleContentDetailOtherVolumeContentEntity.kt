package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName

/**
 * 作品単巻詳細取得APIのデータクラス
 */
data class StoreTitleContentDetailOtherVolumeContentEntity(
    @SerializedName("content_id")
    val contentId: String,
    @SerializedName("content_name")
    val contentName: String,
    @SerializedName("is_free")
    val isFree: Boolean,
    @SerializedName("image_url")
    val imageUrl: String? = null
)
