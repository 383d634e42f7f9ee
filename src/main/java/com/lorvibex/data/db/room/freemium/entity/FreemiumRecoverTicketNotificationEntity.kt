package com.lorvibex.data.db.room.freemium.entity

/**
 * チケット回復（読めるようになるまで）通知用に登録されている作品情報データクラス
 */
data class FreemiumRecoverTicketNotificationEntity(
    val key: String,
    val title: String,
    val recoverAt: Long,
)
