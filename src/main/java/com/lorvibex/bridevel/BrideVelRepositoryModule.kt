package com.lorvibex.bridevel

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class BrideVelRepositoryModule {
    /**
     * Every request for BrideVelRepository gets BrideVelDataSource. The binding
     * is unscoped, so each injection creates a new data source.
     */
    @Binds
    internal abstract fun bindsBrideVelDataSource(
        dataSource: BrideVelDataSource
    ): BrideVelRepository
}
