/*
 * Declares the per-key check for migrated data and the Realm data migration.
 */
package com.lorvibex.domain.repository

interface PurchasedStoreBooksMigrationRepository {

    /**
     * 与えられたキーのデータが既に移行されたかどうか
     */
    fun isMigrated(key: String): Boolean

    /**
     * Realmのデータを移行
     */
    fun migrate()
}
