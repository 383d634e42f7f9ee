package com.lorvibex.data.repository

import com.lorvibex.domain.repository.FreemiumFavoriteComicRepository
import dagger.Binds
import dagger.Module

/**
 * Dagger binding exposing FreemiumFavoriteComicDataSource as FreemiumFavoriteComicRepository.
 */
@Module
abstract class FreemiumFavoriteComicRepositoryModule {
    @Binds
    abstract fun bind(dataSource: FreemiumFavoriteComicDataSource): FreemiumFavoriteComicRepository
}
