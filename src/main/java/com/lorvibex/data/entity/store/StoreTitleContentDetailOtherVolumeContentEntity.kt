package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName as b_2

/**
 * 作品単巻詳細取得APIのデータクラス
 */
data class StoreTitleContentDetailOtherVolumeContentEntity(
    @b_2("content_id")
    val contentId: String,
    @b_2("content_name")
    val contentName: String,
    @b_2("is_free")
    val isFree: Boolean,
    @b_2("image_url")
    val imageUrl: String? = null
)
