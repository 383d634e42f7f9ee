/*
 * Binds FreemiumUndoneReadApiEpisodeDataSource to its repository interface in Hilt's
 * application-wide component, so injections of the interface get this DAO-backed class.
 */
package com.lorvibex.data.repository

import com.lorvibex.domain.repository.FreemiumUndoneReadApiEpisodeRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class FreemiumUndoneReadApiEpisodeRepositoryModule {
    @Binds
    abstract fun bindsFreemiumUndoneReadApiEpisodeDataSource(
        dataSource: FreemiumUndoneReadApiEpisodeDataSource
    ): FreemiumUndoneReadApiEpisodeRepository
}
