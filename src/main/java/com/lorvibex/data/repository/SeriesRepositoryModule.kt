/*
 * Hilt module in the singleton component that binds SeriesRepository to SeriesDataSource, so
 * injecting the interface yields the data source.
 */
package com.lorvibex.data.repository

import com.lorvibex.domain.repository.SeriesRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class SeriesRepositoryModule {

    @Binds
    internal abstract fun bindSeriesDataSource(
        dataSource: SeriesDataSource
    ): SeriesRepository
}
