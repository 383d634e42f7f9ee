/*
 * Hilt module installed in the singleton component that provides StoreDatabase and its two DAOs.
 * The providers carry no scope annotation, yet each call goes through StoreDatabase.getInstance,
 * so every injection point receives the same database.
 */
package com.lorvibex.data.db.room.store

import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.Provides
import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn
import dagger.Module
import android.content.Context
import com.lorvibex.data.db.room.store.dao.BrowsedStoreBookDao
import com.lorvibex.data.db.room.store.dao.StoreTabBadgeDao

@Module
@InstallIn(SingletonComponent::class)
object StoreDbModule {
    @Provides
    fun provideStoreDatabase(@ApplicationContext context: Context): StoreDatabase = StoreDatabase.getInstance(context)

    @Provides
    fun provideBrowsedStoreBookDao(database: StoreDatabase): BrowsedStoreBookDao = database.browsedStoreBookDao()

    @Provides
    fun provideStoreTabBadgeDao(database: StoreDatabase): StoreTabBadgeDao = database.storeTabBadgeDao()
}
