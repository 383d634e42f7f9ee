/*
 * Hilt module in the singleton component that binds FreemiumReadConfirmationDataSource as the
 * implementation used wherever FreemiumReadConfirmationRepository is injected.
 */
package com.lorvibex.data.repository

import com.lorvibex.domain.repository.FreemiumReadConfirmationRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
internal abstract class FreemiumReadConfirmationRepositoryModule {
    @Binds
    abstract fun bindsFreemiumReadConfirmationDataSource(
        dataSource: FreemiumReadConfirmationDataSource,
    ): FreemiumReadConfirmationRepository
}
