package com.lorvibex.data.db.room.store

import android.content.Context
import com.lorvibex.data.db.room.store.dao.BrowsedStoreBookDao
import com.lorvibex.data.db.room.store.dao.StoreTabBadgeDao

/**
 * Both DAO providers take the database, so every DAO comes from the instance getInstance returns.
 */
object StoreDbModule {
    fun provideStoreDatabase(context: Context): StoreDatabase = StoreDatabase.getInstance(context)

    fun provideBrowsedStoreBookDao(database: StoreDatabase): BrowsedStoreBookDao = database.browsedStoreBookDao()

    fun provideStoreTabBadgeDao(database: StoreDatabase): StoreTabBadgeDao = database.storeTabBadgeDao()
}
