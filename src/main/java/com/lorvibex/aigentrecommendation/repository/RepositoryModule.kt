/*
 * Binds RecommendationPeriodDataSource wherever RecommendationPeriodRepository is injected;
 * neither the binding nor the class is scoped.
 */
package com.lorvibex.aigentrecommendation.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {
    @Binds
    abstract fun bindRecommendationPeriodRepository(
        dataSource: RecommendationPeriodDataSource
    ): RecommendationPeriodRepository
}
