/*
 * Declares suspend calls to register, cancel and show new-user mission notifications. DAY2 and
 * DAY4 are the types, each keyed by a string.
 */
package com.lorvibex.domain.service

/**
 * 新規ユーザーミッション関連の通知サービス
 */
interface NewUserMissionNotificationService {
    suspend fun registerNotification()
    suspend fun cancelNotification()
    suspend fun cancelNotificationWithType(type: NotificationType)
    suspend fun showNotification(key: String)

    enum class NotificationType(val key: String) {
        DAY2("newUserMissionNotificationDay2"),
        DAY4("newUserMissionNotificationDay4");

        companion object {
            /**
             * Returns the type whose key matches exactly, or null for any other key.
             */
            fun fromKey(key: String): NotificationType? = values().firstOrNull { type -> type.key == key }
        }
    }
}
