/*
 * Hilt module that binds RecentBrowsedBookDataSource as the singleton-scoped
 * RecentBrowsedBookRepository, so anything injecting the interface receives this data source.
 */
package com.lorvibex.data.repository

import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn
import dagger.Module
import com.lorvibex.domain.repository.RecentBrowsedBookRepository
import dagger.Binds

@Module
@InstallIn(SingletonComponent::class)
abstract class RecentBrowsedBookRepositoryModule {
    @Binds
    abstract fun bindRecentBrowsedBookRepositoryModule(
        dataSource: RecentBrowsedBookDataSource
    ): RecentBrowsedBookRepository
}
