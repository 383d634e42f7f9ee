/*
 * Hilt module in the singleton component that binds the daily bonus repository interface to
 * DailyBonusDataSource, so injecting the interface yields that class.
 */
package com.lorvibex.data.repository

import com.lorvibex.domain.repository.DailyBonusRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class DailyBonusRepositoryModule {

    @Binds
    abstract fun bindsDailyBonusDataSource(
        dailyBonusDataSource: DailyBonusDataSource
    ): DailyBonusRepository
}
