/*
 * Hilt module that binds FreemiumFavoriteTabBadgeDataSource as the
 * FreemiumFavoriteTabBadgeRepository implementation in the singleton component.
 */
package com.lorvibex.data.repository

import com.lorvibex.domain.repository.FreemiumFavoriteTabBadgeRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class FreemiumFavoriteTabBadgeRepositoryModule {
    @Binds
    abstract fun bindFreemiumFavoriteTabBadgeRepository(
        dataSource: FreemiumFavoriteTabBadgeDataSource,
    ): FreemiumFavoriteTabBadgeRepository
}
