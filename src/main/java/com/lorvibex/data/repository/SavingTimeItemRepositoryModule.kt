/*
 * Hilt module installed in the singleton component that binds SavingTimeItemRepository to
 * SavingTimeItemDataSource, so code asking for the interface receives the data source built
 * through its injected constructor.
 */
package com.lorvibex.data.repository

import com.lorvibex.domain.repository.SavingTimeItemRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class SavingTimeItemRepositoryModule {
    @Binds
    internal abstract fun bindSavingTimeItemDataSource(dataSource: SavingTimeItemDataSource): SavingTimeItemRepository
}
