package com.lorvibex.aigentrecommendation.repository

abstract class RepositoryModule {
    /**
     * Exposes RecommendationPeriodDataSource wherever RecommendationPeriodRepository is requested.
     */
    abstract fun bindRecommendationPeriodRepository(
        dataSource: RecommendationPeriodDataSource
    ): RecommendationPeriodRepository
}
