package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName

/**
 * 作品単巻詳細取得APIのデータクラス
 */
data class StoreTitleContentDetailStoreRankingEntity(
    @SerializedName("title_id")
    val titleId: Int,
    @SerializedName("title_name")
    val titleName: String,
    @SerializedName("image_url")
    val imageUrl: String? = null
)
