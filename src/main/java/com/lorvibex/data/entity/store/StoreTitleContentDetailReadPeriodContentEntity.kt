package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName

/**
 * 作品単巻詳細取得APIのデータクラス
 */
data class StoreTitleContentDetailReadPeriodContentEntity(
    @SerializedName("content_id")
    val contentId: String,
    @SerializedName("publish_end_date")
    val publishEndDate: String
)
