package com.lorvibex.data.repository

import com.lorvibex.domain.repository.StoreFreeFeatureDetailRepository
import dagger.Binds
import dagger.Module

@Module
abstract class StoreFreeFeatureDetailDataSourceModule {
    @Binds
    internal abstract fun bindsStoreFreeFeatureDetailDataSource(
        dataSource: StoreFreeFeatureDetailDataSource,
    ): StoreFreeFeatureDetailRepository
}
