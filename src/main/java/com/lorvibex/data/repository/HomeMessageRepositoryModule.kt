/*
 * Hilt module in the singleton component that binds HomeMessageDataSource to
 * HomeMessageRepository, built through its @Inject constructor.
 */
package com.lorvibex.data.repository

import com.lorvibex.domain.repository.HomeMessageRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Suppress("unused")
@Module
@InstallIn(SingletonComponent::class)
abstract class HomeMessageRepositoryModule {
    @Binds
    internal abstract fun bindHomeMessageRepository(
        dataSource: HomeMessageDataSource,
    ): HomeMessageRepository
}
