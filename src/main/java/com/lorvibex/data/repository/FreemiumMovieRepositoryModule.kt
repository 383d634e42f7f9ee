/*
 * Hilt module that binds FreemiumMovieDataSource as the singleton-scoped implementation of
 * FreemiumMovieRepository.
 */
package com.lorvibex.data.repository

import com.lorvibex.domain.repository.FreemiumMovieRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class FreemiumMovieRepositoryModule {
    @Binds
    abstract fun bindsFreemiumMovieDataSource(dataSource: FreemiumMovieDataSource): FreemiumMovieRepository
}
