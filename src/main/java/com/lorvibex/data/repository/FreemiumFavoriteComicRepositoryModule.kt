/*
 * Hilt module that binds FreemiumFavoriteComicDataSource as the singleton-scoped implementation of
 * FreemiumFavoriteComicRepository.
 */
package com.lorvibex.data.repository

import com.lorvibex.domain.repository.FreemiumFavoriteComicRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class FreemiumFavoriteComicRepositoryModule {
    @Binds
    abstract fun bind(dataSource: FreemiumFavoriteComicDataSource): FreemiumFavoriteComicRepository
}
