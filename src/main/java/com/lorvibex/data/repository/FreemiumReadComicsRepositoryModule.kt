/*
 * Hilt module in the singleton component that binds FreemiumReadComicsDataSource as the
 * FreemiumReadComicsRepository implementation, so injecting the interface yields the data source.
 */
package com.lorvibex.data.repository

import com.lorvibex.domain.repository.FreemiumReadComicsRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
internal abstract class FreemiumReadComicsRepositoryModule {

    @Binds
    abstract fun bindFreemiumReadComicsRepository(
        dataSource: FreemiumReadComicsDataSource,
    ): FreemiumReadComicsRepository
}
