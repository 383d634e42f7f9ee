/*
 * Declares the Room database for browsed store titles, browsed store books and new volumes marked
 * seen on the store tab badge, at schema version 4. Older files are upgraded by automatic
 * migrations from 1 to 2, 2 to 3 and 3 to 4. getInstance gives every caller one shared instance,
 * and the DAOs are taken from it.
 */
package com.lorvibex.data.db.room.store

import android.content.Context
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lorvibex.data.db.room.store.dao.BrowsedStoreBookDao
import com.lorvibex.data.db.room.store.dao.StoreTabBadgeDao
import com.lorvibex.data.db.room.store.entity.BrowsedStoreBookEntity
import com.lorvibex.data.db.room.store.entity.BrowsedStoreBookTitleEntity
import com.lorvibex.data.db.room.store.entity.StoreTabBadgeSeenNewVolumeEntity

/**
 * 閲覧済みストア作品と、ストアタブのバッジで既読扱いにした新刊を保存する DB。
 */
@Database(
    entities = [
        BrowsedStoreBookTitleEntity::class,
        BrowsedStoreBookEntity::class,
        StoreTabBadgeSeenNewVolumeEntity::class,
    ],
    version = 4,
    autoMigrations = [
        AutoMigration(from = 1, to = 2),
        AutoMigration(from = 2, to = 3, spec = StoreDatabaseMigrations.AutoMigrationSpec2To3::class),
        AutoMigration(from = 3, to = 4),
    ],
)
abstract class StoreDatabase : RoomDatabase() {
    abstract fun browsedStoreBookDao(): BrowsedStoreBookDao

    abstract fun storeTabBadgeDao(): StoreTabBadgeDao

    companion object {
        @Volatile
        private var instance: StoreDatabase? = null

        /**
         * Double-checked locking: once the database is built, the first check returns without
         * locking. The second check inside synchronized stops two threads that race on the first
         * call from building two databases.
         */
        fun getInstance(context: Context): StoreDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    context = context,
                    klass = StoreDatabase::class.java,
                    name = "lorvibex_store.db",
                ).build().also { instance = it }
            }
    }
}
