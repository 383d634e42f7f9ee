/*
 * Hilt module binding PromotionEventsRepository to PromotionEventsDataSource in the singleton
 * component, so consumers depend only on the interface.
 */
package com.lorvibex.data.repository

import com.lorvibex.domain.repository.PromotionEventsRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class PromotionEventsRepositoryModule {
    @Binds
    internal abstract fun bindsPromotionEventsDataSource(dataSource: PromotionEventsDataSource): PromotionEventsRepository
}
