package com.lorvibex.data.repository

import com.lorvibex.domain.repository.FreemiumUpdatedComicsRepository
import dagger.Binds
import dagger.Module

/**
 * Binds the data source to the domain repository interface, so callers never depend on the data
 * layer type.
 */
@Module
abstract class FreemiumUpdatedComicsRepositoryModule {

    @Binds
    abstract fun bindFreemiumUpdatedComicsRepository(
        dataSource: FreemiumUpdatedComicsDataSource,
    ): FreemiumUpdatedComicsRepository
}
