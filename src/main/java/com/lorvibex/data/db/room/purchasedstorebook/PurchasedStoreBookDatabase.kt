/*
 * Declares the Room database that stores purchased store book titles, their volumes, download
 * state and bookshelf membership, and hands out its three DAOs. Opening goes through
 * createDatabase, which registers the manual 1-to-4 migrations, while the annotation adds the
 * generated 4-to-5 step. getInstance caches one database object in the companion so that later
 * calls reuse it instead of reopening the file.
 */
package com.lorvibex.data.db.room.purchasedstorebook

import android.content.Context
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.lorvibex.data.db.room.DateConverter
import com.lorvibex.data.db.room.ListTypeConverters
import com.lorvibex.data.db.room.purchasedstorebook.dao.BookVolumeDownloadInfoDao
import com.lorvibex.data.db.room.purchasedstorebook.dao.DownloadingStoreBookDao
import com.lorvibex.data.db.room.purchasedstorebook.dao.PurchasedStoreBookDao
import com.lorvibex.data.db.room.purchasedstorebook.entity.BookTitleBookshelfAddStateEntity
import com.lorvibex.data.db.room.purchasedstorebook.entity.BookTitleBookshelfEntity
import com.lorvibex.data.db.room.purchasedstorebook.entity.BookTitleEntity
import com.lorvibex.data.db.room.purchasedstorebook.entity.ContentDownloadInfoEntity
import com.lorvibex.data.db.room.purchasedstorebook.entity.ContentEntity
import com.lorvibex.data.db.room.purchasedstorebook.entity.DownloadingContentEntity

/**
 * Declaring version 5 makes Room upgrade an older file through the registered migrations and the
 * auto 4-to-5 step before any DAO is used.
 */
@Database(
    entities = [
        BookTitleEntity::class,
        ContentEntity::class,
        DownloadingContentEntity::class,
        ContentDownloadInfoEntity::class,
        BookTitleBookshelfEntity::class,
        BookTitleBookshelfAddStateEntity::class,
    ],
    version = 5,
    autoMigrations = [
        AutoMigration(from = 4, to = 5, spec = PurchaseStoreBookDatabaseMigrations.AutoMigrationSpec4To5::class),
    ],
)
@TypeConverters(DateConverter::class, ListTypeConverters::class)
abstract class PurchasedStoreBookDatabase : RoomDatabase() {
    abstract fun purchasedStoreBookDao(): PurchasedStoreBookDao
    abstract fun downloadingStoreBookDao(): DownloadingStoreBookDao
    abstract fun bookVolumeDownloadInfoDao(): BookVolumeDownloadInfoDao

    companion object {
        @Volatile
        private var instance: PurchasedStoreBookDatabase? = null

        /**
         * Returns the cached database when one is set. Otherwise it builds one under the
         * companion's lock on the fixed file name, stores it and returns it.
         */
        fun getInstance(context: Context): PurchasedStoreBookDatabase {
            if (instance != null) return instance!!
            synchronized(this) {
                instance = createDatabase(context, "lorvibex_store_purchased_book.db")
                return instance!!
            }
        }

        /**
         * Takes the file name as a parameter, so the same schema and migrations can be opened
         * under a name other than the one getInstance uses.
         */
        fun createDatabase(context: Context, dbName: String): PurchasedStoreBookDatabase {
            return Room.databaseBuilder(
                context,
                PurchasedStoreBookDatabase::class.java,
                dbName,
            ).addMigrations(
                *PurchaseStoreBookDatabaseMigrations.all,
            ).build()
        }
    }
}
