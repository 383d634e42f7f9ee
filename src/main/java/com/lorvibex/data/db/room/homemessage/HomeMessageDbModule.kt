/*
 * Hilt module that takes HomeMessageDao from the shared AppDatabase, and @Singleton makes every
 * injection within the app component reuse that one DAO instance.
 */
package com.lorvibex.data.db.room.homemessage

import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn
import dagger.Module
import com.lorvibex.data.db.room.AppDatabase
import com.lorvibex.data.db.room.homemessage.dao.HomeMessageDao
import dagger.Provides
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal object HomeMessageDbModule {
    @Singleton
    @Provides
    fun provideHomeMessageDao(database: AppDatabase): HomeMessageDao {
        return database.homeMessageDao()
    }
}
