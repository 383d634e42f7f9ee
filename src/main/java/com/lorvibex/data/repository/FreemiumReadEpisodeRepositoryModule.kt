/*
 * Hilt module in the singleton component that binds FreemiumReadEpisodeDataSource as the
 * FreemiumReadEpisodeRepository implementation wherever that interface is injected.
 */
package com.lorvibex.data.repository

import com.lorvibex.domain.repository.FreemiumReadEpisodeRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
internal abstract class FreemiumReadEpisodeRepositoryModule {
    @Binds
    abstract fun bindsFreemiumReadEpisodeDataSource(
        dataSource: FreemiumReadEpisodeDataSource,
    ): FreemiumReadEpisodeRepository
}
