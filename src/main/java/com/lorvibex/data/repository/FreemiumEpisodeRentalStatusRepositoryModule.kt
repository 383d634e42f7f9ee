package com.lorvibex.data.repository

import com.lorvibex.domain.repository.FreemiumEpisodeRentalStatusRepository
import dagger.Binds
import dagger.Module

/**
 * Dagger binding so injected FreemiumEpisodeRentalStatusRepository resolves to
 * FreemiumEpisodeRentalStatusDataSource.
 */
@Module
abstract class FreemiumEpisodeRentalStatusRepositoryModule {
    @Binds
    abstract fun bindsFreemiumEpisodeRentalStatusDataSource(
        dataSource: FreemiumEpisodeRentalStatusDataSource,
    ): FreemiumEpisodeRentalStatusRepository
}
