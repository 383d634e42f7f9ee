package com.lorvibex.data.db.room.purchasedstorebook

import android.content.Context

import com.lorvibex.data.db.room.purchasedstorebook.dao.BookVolumeDownloadInfoDao
import com.lorvibex.data.db.room.purchasedstorebook.dao.DownloadingStoreBookDao
import com.lorvibex.data.db.room.purchasedstorebook.dao.PurchasedStoreBookDao

/**
 * Plain provider functions. The database comes from getInstance, and each DAO is taken from the
 * database passed in. The DAO getters return one instance per database object.
 */
object PurchasedStoreBookDbModule {

    fun provideDatabase(
        context: Context,
    ): PurchasedStoreBookDatabase {
        return PurchasedStoreBookDatabase.getInstance(context)
    }

    fun providePurchasedStoreBookDao(
        database: PurchasedStoreBookDatabase
    ): PurchasedStoreBookDao {
        return database.purchasedStoreBookDao()
    }

    fun provideDownloadingStoreBookDao(
        database: PurchasedStoreBookDatabase
    ): DownloadingStoreBookDao {
        return database.downloadingStoreBookDao()
    }

    fun provideBookVolumeDownloadInfoDao(
        database: PurchasedStoreBookDatabase,
    ): BookVolumeDownloadInfoDao {
        return database.bookVolumeDownloadInfoDao()
    }
}
