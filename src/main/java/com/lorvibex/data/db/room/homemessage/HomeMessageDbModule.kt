package com.lorvibex.data.db.room.homemessage

import com.lorvibex.data.db.room.AppDatabase
import com.lorvibex.data.db.room.homemessage.dao.HomeMessageDao
import dagger.Provides
import javax.inject.Singleton

internal object HomeMessageDbModule {
    /**
     * One DAO instance is shared for the component, taken from the single Room database.
     */
    @Singleton
    @Provides
    fun provideHomeMessageDao(database: AppDatabase): HomeMessageDao {
        return database.homeMessageDao()
    }
}
