/*
 * Hilt module that binds ShortVideoDataSource to the ShortVideoRepository interface in the
 * singleton component, so anything injecting the interface receives that data source.
 */
package com.lorvibex.data.repository

import com.lorvibex.domain.repository.ShortVideoRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
abstract class ShortVideoRepositoryModule {
    @Binds
    @Singleton
    internal abstract fun bindShortVideoDataSource(
        dataSource: ShortVideoDataSource
    ): ShortVideoRepository
}
