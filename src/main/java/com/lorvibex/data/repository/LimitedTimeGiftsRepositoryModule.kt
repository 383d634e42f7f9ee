/*
 * Hilt module in the singleton component that binds LimitedTimeGiftsDataSource to
 * LimitedTimeGiftsRepository, so requests for the interface receive an instance built through its
 * @Inject constructor.
 */
package com.lorvibex.data.repository

import com.lorvibex.domain.repository.LimitedTimeGiftsRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Suppress("unused")
@Module
@InstallIn(SingletonComponent::class)
abstract class LimitedTimeGiftsRepositoryModule {
    @Binds
    internal abstract fun bindLimitedTimeGiftsDataSource(
        dataSource: LimitedTimeGiftsDataSource,
    ): LimitedTimeGiftsRepository
}
