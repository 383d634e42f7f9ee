/*
 * Hilt module that binds FreemiumEpisodeRentalStatusDataSource as the
 * FreemiumEpisodeRentalStatusRepository in the singleton component, so anything injecting the
 * interface receives this data source.
 */
package com.lorvibex.data.repository

import com.lorvibex.domain.repository.FreemiumEpisodeRentalStatusRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class FreemiumEpisodeRentalStatusRepositoryModule {
    @Binds
    abstract fun bindsFreemiumEpisodeRentalStatusDataSource(
        dataSource: FreemiumEpisodeRentalStatusDataSource,
    ): FreemiumEpisodeRentalStatusRepository
}
