package com.lorvibex.data.db.room.purchasedstorebook

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lorvibex.data.db.room.purchasedstorebook.dao.BookVolumeDownloadInfoDao
import com.lorvibex.data.db.room.purchasedstorebook.dao.DownloadingStoreBookDao
import com.lorvibex.data.db.room.purchasedstorebook.dao.PurchasedStoreBookDao

abstract class PurchasedStoreBookDatabase : RoomDatabase() {
    abstract fun purchasedStoreBookDao(): PurchasedStoreBookDao
    abstract fun downloadingStoreBookDao(): DownloadingStoreBookDao
    abstract fun bookVolumeDownloadInfoDao(): BookVolumeDownloadInfoDao

    companion object {
        /**
         * Volatile makes a write from one thread visible to threads reading it without the lock.
         */
        @Volatile
        private var instance: PurchasedStoreBookDatabase? = null

        fun getInstance(context: Context): PurchasedStoreBookDatabase {
            // Once set, the cached instance is returned without taking the lock.
            if (instance != null) return instance!!
            synchronized(this) {
                instance = createDatabase(context, "lorvibex_store_purchased_book.db")
                return instance!!
            }
        }

        /**
         * Every database built here gets the same migration chain, whatever the file name.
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
