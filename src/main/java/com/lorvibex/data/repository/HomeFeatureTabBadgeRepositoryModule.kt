/*
 * Hilt module in the singleton component that binds HomeFeatureTabBadgeDataSource to
 * HomeFeatureTabBadgeRepository.
 */
package com.lorvibex.data.repository

import com.lorvibex.domain.repository.HomeFeatureTabBadgeRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Suppress("unused")
@Module
@InstallIn(SingletonComponent::class)
abstract class HomeFeatureTabBadgeRepositoryModule {
    @Binds
    internal abstract fun bindsHomeFeatureTabBadgeDataSource(
        dataSource: HomeFeatureTabBadgeDataSource,
    ): HomeFeatureTabBadgeRepository
}
