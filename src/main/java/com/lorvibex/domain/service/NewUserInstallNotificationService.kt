/*
 * Declares suspend calls to register, cancel and show notifications for new users who arrive by
 * install. Its enum maps each notification type to its string key.
 */
package com.lorvibex.domain.service

/**
 * インストール経由の新規ユーザー向けの通知サービス
 */
interface NewUserInstallNotificationService {
    suspend fun registerAllNotification()
    suspend fun cancelAllNotification()
    suspend fun showNotification(key: String, value: String)

    enum class NotificationType(val key: String) {
        NOW_TOP_RANKING("newUserInstallNotificationNowTopRanking"),
        FREE_READ_UNTIL_LAST("newUserInstallNotificationFreeReadUntilLast"),
        ADVERTISEMENT_BOOKS("newUserInstallNotificationAdvertisementBooks");

        companion object {
            /**
             * Searches the three values in order and returns null for any key that matches none of
             * them.
             */
            fun fromKey(key: String): NotificationType? = values().firstOrNull { enum -> enum.key == key }
        }
    }
}
