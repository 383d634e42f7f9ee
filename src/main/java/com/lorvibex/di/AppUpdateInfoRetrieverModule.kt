package com.lorvibex.di

import com.lorvibex.inappupdates.AppUpdateInfoRetriever
import com.lorvibex.inappupdates.DefaultAppUpdateInfoRetriever
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Reads update priority and staleness straight from the Play update info.
 */
@Module
@InstallIn(SingletonComponent::class)
interface AppUpdateInfoRetrieverModule {
    @Binds
    fun bindAppUpdateInfoRetriever(retriever: DefaultAppUpdateInfoRetriever): AppUpdateInfoRetriever
}
