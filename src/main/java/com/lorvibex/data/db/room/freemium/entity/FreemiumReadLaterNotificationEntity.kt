package com.lorvibex.data.db.room.freemium.entity

/**
 * 作品あとよみ通知用に登録されている作品情報データクラス
 */
data class FreemiumReadLaterNotificationEntity(
    val key: String,
    val notifyAt: Long,
)
