package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName as b_2

/**
 * 作品単巻詳細取得APIのデータクラス
 */
data class StoreTitleContentDetailReadPeriodContentEntity(
    @b_2("content_id")
    val contentId: String,
    @b_2("publish_end_date")
    val publishEndDate: String
)
