/*
 * Hilt module in the singleton component that exposes PurchasedStoreBookDatabase from
 * PurchasedStoreBookDatabase.getInstance, plus each of its three DAOs. Injected classes therefore
 * receive DAOs taken from that database rather than building their own.
 */
package com.lorvibex.data.db.room.purchasedstorebook

import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.Provides
import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn
import dagger.Module
import android.content.Context

import com.lorvibex.data.db.room.purchasedstorebook.dao.BookVolumeDownloadInfoDao
import com.lorvibex.data.db.room.purchasedstorebook.dao.DownloadingStoreBookDao
import com.lorvibex.data.db.room.purchasedstorebook.dao.PurchasedStoreBookDao

@Module
@InstallIn(SingletonComponent::class)
object PurchasedStoreBookDbModule {

    /**
     * There is no scope annotation, so each injection calls getInstance again; sharing one
     * database depends on that method.
     */
    @Provides
    fun provideDatabase(
        @ApplicationContext context: Context,
    ): PurchasedStoreBookDatabase {
        return PurchasedStoreBookDatabase.getInstance(context)
    }

    /**
     * The DAO providers are also unscoped and ask the injected database for the DAO on every
     * request.
     */
    @Provides
    fun providePurchasedStoreBookDao(
        database: PurchasedStoreBookDatabase
    ): PurchasedStoreBookDao {
        return database.purchasedStoreBookDao()
    }

    @Provides
    fun provideDownloadingStoreBookDao(
        database: PurchasedStoreBookDatabase
    ): DownloadingStoreBookDao {
        return database.downloadingStoreBookDao()
    }

    @Provides
    fun provideBookVolumeDownloadInfoDao(
        database: PurchasedStoreBookDatabase,
    ): BookVolumeDownloadInfoDao {
        return database.bookVolumeDownloadInfoDao()
    }
}
