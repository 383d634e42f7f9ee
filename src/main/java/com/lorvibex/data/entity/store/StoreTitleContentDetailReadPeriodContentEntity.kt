package com.lorvibex.data.entity.store

import fa.b_2

/**
 * 作品単巻詳細取得APIのデータクラス
 */
data class StoreTitleContentDetailReadPeriodContentEntity(
    @b_2("content_id")
    val contentId: String,
    @b_2("publish_end_date")
    val publishEndDate: String
)
