/*
 * Hilt module in the singleton component that supplies StoreFreeFeatureDetailDataSource wherever
 * StoreFreeFeatureDetailRepository is injected; the data source gets its own dependencies through
 * its @Inject constructor.
 */
package com.lorvibex.data.repository

import com.lorvibex.domain.repository.StoreFreeFeatureDetailRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class StoreFreeFeatureDetailDataSourceModule {
    @Binds
    internal abstract fun bindsStoreFreeFeatureDetailDataSource(
        dataSource: StoreFreeFeatureDetailDataSource,
    ): StoreFreeFeatureDetailRepository
}
