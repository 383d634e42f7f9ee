/*
 * Hilt module binding GenreFeatureDataSource to GenreFeatureRepository in the singleton component,
 * so injecting the interface yields this data source.
 */
package com.lorvibex.data.repository

import com.lorvibex.domain.repository.GenreFeatureRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class GenreFeatureRepositoryModule {

    @Binds
    abstract fun bindsGenreFeatureDataSource(
        dataSource: GenreFeatureDataSource,
    ): GenreFeatureRepository
}
