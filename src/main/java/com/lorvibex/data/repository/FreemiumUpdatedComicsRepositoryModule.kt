/*
 * Hilt module that makes every request for the freemium updated-comics repository interface
 * receive FreemiumUpdatedComicsDataSource, in the singleton component.
 */
package com.lorvibex.data.repository

import com.lorvibex.domain.repository.FreemiumUpdatedComicsRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class FreemiumUpdatedComicsRepositoryModule {

    @Binds
    abstract fun bindFreemiumUpdatedComicsRepository(
        dataSource: FreemiumUpdatedComicsDataSource,
    ): FreemiumUpdatedComicsRepository
}
