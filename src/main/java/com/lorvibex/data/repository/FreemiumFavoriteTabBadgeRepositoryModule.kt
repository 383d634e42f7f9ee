package com.lorvibex.data.repository

import com.lorvibex.domain.repository.FreemiumFavoriteTabBadgeRepository
import dagger.Binds
import dagger.Module

/**
 * Dagger binding so FreemiumFavoriteTabBadgeRepository injections receive
 * FreemiumFavoriteTabBadgeDataSource.
 */
@Module
abstract class FreemiumFavoriteTabBadgeRepositoryModule {
    @Binds
    abstract fun bindFreemiumFavoriteTabBadgeRepository(
        dataSource: FreemiumFavoriteTabBadgeDataSource,
    ): FreemiumFavoriteTabBadgeRepository
}
