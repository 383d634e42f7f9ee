/*
 * A Hilt module installed in the singleton component that binds FreemiumPurchaseDataSource as the
 * FreemiumPurchaseRepository implementation.
 */
package com.lorvibex.data.repository

import com.lorvibex.domain.repository.FreemiumPurchaseRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class FreemiumPurchaseRepositoryModule {

    /**
     * Requests for the interface resolve to the injected data source.
     */
    @Binds
    abstract fun bindsFreemiumPurchaseDataSource(
        dataSource: FreemiumPurchaseDataSource,
    ): FreemiumPurchaseRepository
}
