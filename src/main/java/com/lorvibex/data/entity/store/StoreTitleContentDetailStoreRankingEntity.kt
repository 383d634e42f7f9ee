package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName as b_2

/**
 * 作品単巻詳細取得APIのデータクラス
 */
data class StoreTitleContentDetailStoreRankingEntity(
    @b_2("title_id")
    val titleId: Int,
    @b_2("title_name")
    val titleName: String,
    @b_2("image_url")
    val imageUrl: String? = null
)
