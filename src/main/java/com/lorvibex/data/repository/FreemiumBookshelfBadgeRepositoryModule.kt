/*
 * Hilt module installed in SingletonComponent that binds FreemiumBookshelfBadgeDataSource wherever
 * FreemiumBookshelfBadgeRepository is injected.
 */
package com.lorvibex.data.repository

import com.lorvibex.domain.repository.FreemiumBookshelfBadgeRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class FreemiumBookshelfBadgeRepositoryModule {
    @Binds
    abstract fun bindFreemiumBookshelfBadgeRepository(
        dataSource: FreemiumBookshelfBadgeDataSource
    ): FreemiumBookshelfBadgeRepository
}
