/*
 * Hilt module in the singleton component that binds FreemiumReadEpisodesDataSource as the
 * FreemiumReadEpisodesRepository implementation for injection.
 */
package com.lorvibex.data.repository

import com.lorvibex.domain.repository.FreemiumReadEpisodesRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
internal abstract class FreemiumReadEpisodesRepositoryModule {

    @Binds
    abstract fun bindFreemiumReadEpisodesRepository(
        dataSource: FreemiumReadEpisodesDataSource,
    ): FreemiumReadEpisodesRepository
}
