/*
 * Hilt binding in the singleton component, so injecting StoreTabBadgeRepository yields a
 * StoreTabBadgeDataSource.
 */
package com.lorvibex.data.repository

import com.lorvibex.domain.repository.StoreTabBadgeRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class StoreTabBadgeRepositoryModule {
    @Binds
    abstract fun bindStoreTabBadgeRepository(dataSource: StoreTabBadgeDataSource): StoreTabBadgeRepository
}
