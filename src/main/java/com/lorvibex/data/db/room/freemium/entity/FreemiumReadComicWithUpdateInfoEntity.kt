package com.lorvibex.data.db.room.freemium.entity

import com.lorvibex.domain.model.freemium.RevenueModelType
import java.util.Date

/**
 * 既読の作品の更新情報を含むデータクラス
 */
data class FreemiumReadComicWithUpdateInfoEntity(
    val key: String,
    val title: String,
    val authorName: String,
    val imageUrl: String,
    val readAt: Date,
    val revenueModelType: RevenueModelType?,
    val recoverAt: Date?,
    val closesAt: Date?,
    val isNew: Boolean,
    val isUpdated: Boolean,
    val isWebtoon: Boolean,
)
