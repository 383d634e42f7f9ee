/*
 * Hilt module that binds PromotionFirstCoinPurchaseEventRepository to
 * PromotionFirstCoinPurchaseEventDataSource in the singleton component, so any injection of the
 * interface builds the data source with its API and DAO.
 */
package com.lorvibex.data.repository

import com.lorvibex.domain.repository.PromotionFirstCoinPurchaseEventRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class PromotionFirstCoinPurchaseEventRepositoryModule {

    @Binds
    internal abstract fun bindsPromotionFirstCoinPurchaseEventDataSource(
        dataSource: PromotionFirstCoinPurchaseEventDataSource,
    ): PromotionFirstCoinPurchaseEventRepository
}
