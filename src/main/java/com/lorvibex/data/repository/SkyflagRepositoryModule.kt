/*
 * Hilt module binding SkyflagDataSource to SkyflagRepository as a singleton, so everything
 * injecting the repository shares one data source instance.
 */
package com.lorvibex.data.repository

import com.lorvibex.domain.repository.SkyflagRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
internal abstract class SkyflagRepositoryModule {
    @Binds
    @Singleton
    internal abstract fun bindsSkyflagDataSource(dataSource: SkyflagDataSource): SkyflagRepository
}
