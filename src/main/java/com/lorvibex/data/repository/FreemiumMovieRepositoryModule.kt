package com.lorvibex.data.repository

import com.lorvibex.domain.repository.FreemiumMovieRepository
import dagger.Binds
import dagger.Module

/**
 * Dagger binding exposing FreemiumMovieDataSource as FreemiumMovieRepository.
 */
@Module
abstract class FreemiumMovieRepositoryModule {
    @Binds
    abstract fun bindsFreemiumMovieDataSource(dataSource: FreemiumMovieDataSource): FreemiumMovieRepository
}
