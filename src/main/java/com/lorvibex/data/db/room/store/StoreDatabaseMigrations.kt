/*
 * Holds the spec class named by StoreDatabase's automatic migration from 2 to 3; its post-migrate
 * hook runs no SQL.
 */
package com.lorvibex.data.db.room.store

import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * [StoreDatabase] の AutoMigration スペックの集約先。
 */
internal object StoreDatabaseMigrations {
    class AutoMigrationSpec2To3 : AutoMigrationSpec {
        override fun onPostMigrate(db: SupportSQLiteDatabase) {
            // no-op
        }
    }
}
