/*
 * Hilt module that exposes PromotionPointBackEventDataSource as PromotionPointBackEventRepository
 * in the singleton component, so Hilt supplies its qualified Retrofit and API.
 */
package com.lorvibex.data.repository

import com.lorvibex.domain.repository.PromotionPointBackEventRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class PromotionPointBackEventRepositoryModule {

    @Binds
    internal abstract fun bindsPromotionPointBackEventDataSource(dataSource: PromotionPointBackEventDataSource): PromotionPointBackEventRepository
}
