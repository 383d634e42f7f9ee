package com.lorvibex.data.repository

import com.lorvibex.domain.repository.GenreFeatureRepository
import dagger.Binds
import dagger.Module

/**
 * Binds the genre feature data source to the domain repository interface for injection.
 */
@Module
abstract class GenreFeatureRepositoryModule {

    @Binds
    abstract fun bindsGenreFeatureDataSource(
        dataSource: GenreFeatureDataSource,
    ): GenreFeatureRepository
}
