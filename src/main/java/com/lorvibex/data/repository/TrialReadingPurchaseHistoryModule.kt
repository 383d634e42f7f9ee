/*
 * Hilt binding that supplies TrialReadingPurchaseHistoryDataSource wherever
 * TrialReadingPurchaseHistoryRepository is injected, as one instance in the singleton component.
 */
package com.lorvibex.data.repository

import com.lorvibex.domain.repository.TrialReadingPurchaseHistoryRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
abstract class TrialReadingPurchaseHistoryModule {
    @Singleton
    @Binds
    internal abstract fun bindTrialReadingPurchaseHistoryDataSource(
        dataSource: TrialReadingPurchaseHistoryDataSource
    ): TrialReadingPurchaseHistoryRepository
}
